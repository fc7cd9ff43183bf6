/*
 * Turns a cursor-onto-slot swap in any inventory into a crafting step. When the cursor item and
 * the clicked item match a recipe, the swap is cancelled and each stack loses its ingredient
 * amount. The recipe's output is then added to the player's inventory. The two-way-crafting flag
 * and the sound settings are read from the plugin config on every click, so a reload takes effect
 * at once.
 */
package dev.obvovik.dragndroprecipes.listeners;

import dev.obvovik.dragndroprecipes.DndRecipes;
import dev.obvovik.dragndroprecipes.recipes.Recipe;
import dev.obvovik.dragndroprecipes.recipes.RecipeManager;
import dev.obvovik.dragndroprecipes.ulilities.Chat;

import java.util.Map;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

@RequiredArgsConstructor
public class InventoryEvent implements Listener {
    @NonNull private final RecipeManager recipeManager;
    @NonNull private final DndRecipes m;

    @EventHandler
    public void onInvClick(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        // Only SWAP_WITH_CURSOR is handled, which is the action for placing a cursor item onto an
        // occupied slot holding a different item.
        if (e.getAction().equals(InventoryAction.SWAP_WITH_CURSOR)) {
            Recipe recipe = recipeManager.getRecipe(e.getCursor(), e.getCurrentItem());
            if (recipe != null) {
                e.setCancelled(true);
                int currentAMT = e.getCurrentItem().getAmount();
                int cursorAMT = e.getCursor().getAmount();
                // When the cursor holds item one in enough quantity, item one comes off the cursor
                // and item two comes off the slot. For example, with recipe amounts 2 and 1, a
                // cursor of 5 and a slot of 3 end as a cursor of 3 and a slot of 2.
                if (e.getCursor().isSimilar(recipe.getItemOne()) && cursorAMT >= recipe.getItemOne().getAmount()) {
                    e.getCurrentItem().setAmount(currentAMT - recipe.getItemTwo().getAmount());
                    e.getCursor().setAmount(cursorAMT - recipe.getItemOne().getAmount());
                } else {
                    // In the other direction, the cursor is taken as item two. Without
                    // two-way-crafting, the cancel is undone and the click proceeds as a normal
                    // swap.
                    if (!m.getConfig().getBoolean("two-way-crafting")) {
                        e.setCancelled(false);
                        return;
                    }
                    e.getCursor().setAmount(cursorAMT - recipe.getItemTwo().getAmount());
                    e.getCurrentItem().setAmount(currentAMT - recipe.getItemOne().getAmount());
                }
                // addItem returns whatever did not fit. Those stacks are dropped at the player's
                // location, and the player is sent the full-inventory message.
                Map<Integer, ItemStack> droppedItems = p.getInventory().addItem(recipe.getOut());
                if (droppedItems.size() > 0) {
                    for (ItemStack item : droppedItems.values()) {
                        p.getWorld().dropItem(p.getLocation(), item);
                    }
                    p.sendMessage(Chat.colorize(m.getMessagesFile().getString("General.full-inventory")));
                }
                if (m.getConfig().getBoolean("Sound.enabled")) {
                    // The configured sound name is upper-cased to match a Sound constant name,
                    // then played at volume 5 and pitch 7 at the player's location.
                    p.playSound(p.getLocation(), Sound.valueOf(m.getConfig().getString("Sound.sound-played").toUpperCase()), 5.0F, 7.0F);
                }
            }
        }
    }
}

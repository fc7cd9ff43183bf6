/*
 * Runs a six-row chest menu in which a player drops two input items and one output item into three
 * open slots, then confirms to save them as a recipe under the name given at construction. Every
 * other slot is filler or a label whose clicks are cancelled, so only slots 20, 22 and 24 hold
 * real items. Confirm reads those slots from the live inventory, registers the recipe with the
 * plugin's recipe manager and empties the menu. A one-shot close listener, registered before the
 * menu opens, gives back whatever the player placed when the menu closes.
 */
package dev.obvovik.dragndroprecipes.menus;

import com.github.stefvanschie.inventoryframework.gui.GuiItem;
import com.github.stefvanschie.inventoryframework.gui.type.ChestGui;
import com.github.stefvanschie.inventoryframework.pane.StaticPane;

import dev.obvovik.dragndroprecipes.DndRecipes;
import dev.obvovik.dragndroprecipes.recipes.Recipe;
import dev.obvovik.dragndroprecipes.ulilities.BannerBuilder;
import dev.obvovik.dragndroprecipes.ulilities.Chat;
import dev.obvovik.dragndroprecipes.ulilities.ItemBuilder;

import java.util.Objects;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.banner.PatternType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

@RequiredArgsConstructor
public class RecipeCreateMenu {

    /**
     * Both the menu title and the key the recipe is stored under; a second recipe with the same
     * name replaces the first in the manager's map.
     */
    @NonNull
    private final String recipeName;

    public void show(Player player, ItemStack startingItemOne, ItemStack startingItemTwo, ItemStack startingItemThree) {
        ChestGui gui = new ChestGui(6, Chat.colorize(recipeName));

        StaticPane pane = new StaticPane(0, 0, 9, 6);

        pane.fillWith(new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setName("&r").build(), e -> e.setCancelled(true));

        // Slot index is row times 9 plus column, so these cells are slots 20, 22 and 24, the only
        // ones the player can fill.
        pane.removeItem(2, 2);
        pane.removeItem(4, 2);
        pane.removeItem(6, 2);

        pane.addItem(new GuiItem(new ItemBuilder(Material.PAPER).setName("&2First Material").build(), e -> e.setCancelled(true)), 2, 1);
        pane.addItem(new GuiItem(new ItemBuilder(Material.PAPER).setName("&2Second Material").build(), e -> e.setCancelled(true)), 4, 1);
        pane.addItem(new GuiItem(new ItemBuilder(Material.PAPER).setName("&aOutput Material").build(), e -> e.setCancelled(true)), 6, 1);

        pane.addItem(new GuiItem(new ItemBuilder(Material.LIME_CONCRETE).setName("&aConfirm").build(), e -> {
            e.setCancelled(true);
            Inventory vanillaInventory = e.getClickedInventory();
            assert vanillaInventory != null;
            // An empty slot can come back as null or as AIR, so both are rejected; any one empty
            // slot aborts with a message and nothing is saved.
            if(vanillaInventory.getItem(20) == null || Objects.requireNonNull(vanillaInventory.getItem(20)).getType() == Material.AIR||
                    vanillaInventory.getItem(22) == null || Objects.requireNonNull(vanillaInventory.getItem(22)).getType() == Material.AIR||
                    vanillaInventory.getItem(24) == null || Objects.requireNonNull(vanillaInventory.getItem(24)).getType() == Material.AIR) {
                Chat.tell(e.getWhoClicked(), "&cPlease fill all three slots.");
                return;
            }
            ItemStack itemOne = vanillaInventory.getItem(20);
            ItemStack itemTwo = vanillaInventory.getItem(22);
            ItemStack outputItem = vanillaInventory.getItem(24);

            DndRecipes.getInstance().getRecipeManager().addRecipe(recipeName, new Recipe(recipeName, itemOne, itemTwo, outputItem));

            // Clearing before closing leaves the close listener nothing to give back, so the items
            // go into the recipe rather than being duplicated into the player's inventory.
            vanillaInventory.clear();
            player.closeInventory();
            Chat.tell(e.getWhoClicked(), "&aSuccessfully created &f" + recipeName + " &arecipe!");

        }), 3, 4);
        pane.addItem(new GuiItem(new ItemBuilder(Material.RED_CONCRETE).setName("&cCancel").build(), e -> {
            e.setCancelled(true);
            player.closeInventory();
            Chat.tell(e.getWhoClicked(), "&cRecipe cancelled.");
        }), 5, 4);

        pane.addItem(new GuiItem(new BannerBuilder(Material.WHITE_BANNER).addPattern(DyeColor.BLACK, PatternType.STRAIGHT_CROSS)
                .addPattern(DyeColor.WHITE, PatternType.BORDER).addPattern(DyeColor.WHITE, PatternType.STRIPE_TOP)
                .addPattern(DyeColor.WHITE, PatternType.STRIPE_BOTTOM).setName("&r").build(), e -> e.setCancelled(true)), 3, 2);

        pane.addItem(new GuiItem(new BannerBuilder(Material.BLACK_BANNER).addPattern(DyeColor.WHITE, PatternType.STRIPE_MIDDLE)
                .addPattern(DyeColor.WHITE, PatternType.STRIPE_TOP).addPattern(DyeColor.WHITE, PatternType.STRIPE_BOTTOM)
                .addPattern(DyeColor.WHITE, PatternType.BORDER).setName("&r").build(), e -> e.setCancelled(true)), 5, 2);

        gui.addPane(pane);
        // On Cancel or any other close, and before IF clears the menu, the items that the player put in are handed
        // back. Confirm empties the menu first, and the starting items were the recipe's, not the player's.
        Bukkit.getPluginManager().registerEvents(new Listener() {
            // LOWEST makes this handler run before other close handlers on the same event.
            @EventHandler(priority = EventPriority.LOWEST)
            public void onClose(InventoryCloseEvent e) {
                if (!gui.getInventory().equals(e.getInventory()))
                    return;
                // Unregistered on the first close of this menu only, so each call to show leaves
                // no listener behind once its menu closes.
                HandlerList.unregisterAll(this);
                ItemStack[] startingItems = {startingItemOne, startingItemTwo, startingItemThree};
                for (int i = 0; i < 3; i++) {
                    // Slots 20, 22 and 24 line up with starting items 0, 1 and 2.
                    ItemStack item = e.getInventory().getItem(20 + 2 * i);
                    // A slot still holding an equal starting item is skipped; any change,
                    // including a different amount, makes the whole stack count as the player's
                    // and be returned.
                    if (item != null && !item.equals(startingItems[i]))
                        player.getInventory().addItem(item).values().forEach(left -> player.getWorld().dropItem(player.getLocation(), left));
                }
            }
        }, DndRecipes.getInstance());
        gui.show(player);
        // Starting items are written into the opened inventory after show; null or AIR leaves the
        // slot empty for the player to fill.
        if(startingItemOne != null && startingItemOne.getType() != Material.AIR)
            gui.getInventory().setItem(20, startingItemOne);
        if(startingItemTwo != null && startingItemTwo.getType() != Material.AIR)
            gui.getInventory().setItem(22, startingItemTwo);
        if(startingItemThree != null && startingItemThree.getType() != Material.AIR)
            gui.getInventory().setItem(24, startingItemThree);

    }
}

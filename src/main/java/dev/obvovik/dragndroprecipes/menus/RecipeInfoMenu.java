/*
 * Opens a three-row, read-only menu showing a recipe's two inputs and its output, separated by
 * plus and equals banners. Every click inside the pane is cancelled, and a player holding the
 * admin permission instead receives a copy of the input or output they clicked.
 */
package dev.obvovik.dragndroprecipes.menus;

import com.github.stefvanschie.inventoryframework.gui.type.ChestGui;
import com.github.stefvanschie.inventoryframework.pane.StaticPane;

import dev.obvovik.dragndroprecipes.recipes.Recipe;
import dev.obvovik.dragndroprecipes.ulilities.BannerUtils;
import dev.obvovik.dragndroprecipes.ulilities.Chat;
import dev.obvovik.dragndroprecipes.ulilities.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class RecipeInfoMenu {
    public static void show(Player player, Recipe recipe) {
        ChestGui gui = new ChestGui(3, Chat.colorize(recipe.getRecipeName()));

        StaticPane pane = new StaticPane(0, 0, 9, 3);

        pane.fillWith(new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setName("&r").build(), e -> e.setCancelled(true));
        // Checked once when the menu opens, so a permission change while it is open has no effect.
        boolean canTake = player.hasPermission("dndrecipe.admin");
        pane.setOnClick(e -> {
            int clickedSlot = e.getSlot();
            e.setCancelled(true);
            if(canTake) {
                // Slots 11, 13 and 15 are row 1, columns 2, 4 and 6; each click adds one more
                // copy, and a stack that does not fit is not dropped.
                if (clickedSlot == 11)
                    player.getInventory().addItem(recipe.getItemOne());
                else if (clickedSlot == 13)
                    player.getInventory().addItem(recipe.getItemTwo());
                else if (clickedSlot == 15)
                    player.getInventory().addItem(recipe.getOut());
            }

        });

        pane.addItem(BannerUtils.getPlusBanner(), 3, 1);
        pane.addItem(BannerUtils.getEqualsBanner(), 5, 1);

        gui.addPane(pane);
        gui.show(player);
        Inventory inv = gui.getInventory();
        // These overwrite the filler panes in the opened inventory, which is why they come after
        // show.
        inv.setItem(11, recipe.getItemOne());
        inv.setItem(13, recipe.getItemTwo());
        inv.setItem(15, recipe.getOut());
    }
}

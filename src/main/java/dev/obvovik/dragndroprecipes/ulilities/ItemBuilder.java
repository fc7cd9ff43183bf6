/*
 * Builds an item stack: setters and subclasses edit meta taken once from the new stack, and build
 * writes it back.
 */
package dev.obvovik.dragndroprecipes.ulilities;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {
    private final ItemStack item;
    protected final ItemMeta meta;

    public ItemBuilder(Material material) {
        this.item = new ItemStack(material);
        this.meta = item.getItemMeta();
    }

    public ItemBuilder setName(String name) {
        meta.setDisplayName(Chat.colorize(name));
        return this;
    }

    public ItemStack build() {
        // The meta is a separate object, so edits reach the stack only here.
        item.setItemMeta(meta);
        return item;
    }
}

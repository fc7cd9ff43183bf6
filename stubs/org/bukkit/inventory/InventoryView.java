// Stand-in server API (see README).
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/** A menu (top) over the player's inventory (bottom); with no menu open, the player's inventory alone. */
public class InventoryView {
    private final Inventory top;
    private final HumanEntity player;
    private final String title;

    public InventoryView(Inventory top, HumanEntity player, String title) {
        this.top = top;
        this.player = player;
        this.title = title;
    }

    public Inventory getTopInventory() { return top; }

    public HumanEntity getPlayer() { return player; }

    public String getTitle() { return title; }

    public ItemStack getCursor() { return player.getItemOnCursor(); }

    public Inventory getInventory(int rawSlot) {
        return rawSlot < top.getSize() ? top : top != player.getInventory() ? player.getInventory() : null;
    }

    public int convertSlot(int rawSlot) { return rawSlot < top.getSize() ? rawSlot : rawSlot - top.getSize(); }
}

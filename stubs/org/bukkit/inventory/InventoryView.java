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

    public Inventory getBottomInventory() { return player.getInventory(); }

    public HumanEntity getPlayer() { return player; }

    public String getTitle() { return title; }

    public ItemStack getCursor() { return player.getItemOnCursor(); }

    public void setCursor(ItemStack item) { player.setItemOnCursor(item); }

    public Inventory getInventory(int rawSlot) {
        return rawSlot < top.getSize() ? top : top != getBottomInventory() ? getBottomInventory() : null;
    }

    public int convertSlot(int rawSlot) { return rawSlot < top.getSize() ? rawSlot : rawSlot - top.getSize(); }
}

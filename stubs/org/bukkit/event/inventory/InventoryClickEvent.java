// Stand-in server API (see README).
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends InventoryEvent {
    private final int rawSlot;
    private final InventoryAction action;
    private boolean cancelled;

    /**
     * The slot type and click arguments are dropped in this stub, while Bukkit keeps them for
     * getSlotType and getClick.
     */
    public InventoryClickEvent(InventoryView view, InventoryType.SlotType type, int slot, ClickType click, InventoryAction action) {
        super(view);
        this.rawSlot = slot;
        this.action = action;
    }

    public InventoryAction getAction() { return action; }

    public HumanEntity getWhoClicked() { return transaction.getPlayer(); }

    public int getRawSlot() { return rawSlot; }

    public int getSlot() { return transaction.convertSlot(rawSlot); }

    public Inventory getClickedInventory() { return transaction.getInventory(rawSlot); }

    public ItemStack getCurrentItem() { return getClickedInventory().getItem(getSlot()); }

    public ItemStack getCursor() { return transaction.getCursor(); }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }
}

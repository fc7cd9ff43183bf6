// Stand-in server API (see README).
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

public class InventoryDragEvent extends InventoryEvent {
    public InventoryDragEvent(InventoryView transaction) {
        super(transaction);
    }
}

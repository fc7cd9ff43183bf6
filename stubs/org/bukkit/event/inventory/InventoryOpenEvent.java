// Stand-in server API (see README).
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

public class InventoryOpenEvent extends InventoryEvent {
    public InventoryOpenEvent(InventoryView transaction) {
        super(transaction);
    }
}

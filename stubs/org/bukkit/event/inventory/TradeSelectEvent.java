// Stand-in server API (see README).
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

public class TradeSelectEvent extends InventoryEvent {
    public TradeSelectEvent(InventoryView transaction) {
        super(transaction);
    }
}

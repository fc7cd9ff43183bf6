// Stand-in server API (see README).
package org.bukkit.event.inventory;

public enum InventoryAction {
    NOTHING, PICKUP_ALL, PLACE_ALL, PLACE_SOME, PLACE_ONE, SWAP_WITH_CURSOR
}

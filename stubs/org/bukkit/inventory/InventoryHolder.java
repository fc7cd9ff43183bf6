// Stand-in server API (see README).
package org.bukkit.inventory;

public interface InventoryHolder {
}

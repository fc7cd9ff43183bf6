// Stand-in server API (see README).
package org.bukkit.entity;

import org.bukkit.inventory.*;

public interface HumanEntity extends Entity {
    PlayerInventory getInventory();
    InventoryView getOpenInventory();
    InventoryView openInventory(Inventory inventory);
    void closeInventory();
    ItemStack getItemOnCursor();
    void setItemOnCursor(ItemStack item);
}

// Stand-in server API (see README).
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
    ItemStack getItemInOffHand();
    void setItemInOffHand(ItemStack item);
}

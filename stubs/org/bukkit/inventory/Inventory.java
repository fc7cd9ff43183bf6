// Stand-in server API (see README).
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.entity.HumanEntity;

public interface Inventory {
    int getSize();
    ItemStack getItem(int index);
    void setItem(int index, ItemStack item);
    HashMap<Integer, ItemStack> addItem(ItemStack... items);
    void clear();
    List<HumanEntity> getViewers();
    InventoryHolder getHolder();
}

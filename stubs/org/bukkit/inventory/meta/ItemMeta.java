// Stand-in server API (see README).
package org.bukkit.inventory.meta;

import org.bukkit.persistence.PersistentDataContainer;

public interface ItemMeta {
    void setDisplayName(String name);
    PersistentDataContainer getPersistentDataContainer();
}

// Stand-in server API (see README).
package org.bukkit.configuration;

import java.util.Set;
import org.bukkit.inventory.ItemStack;

public interface ConfigurationSection {
    Set<String> getKeys(boolean deep);
    String getString(String path);
    boolean getBoolean(String path);
    ConfigurationSection getConfigurationSection(String path);
    ConfigurationSection createSection(String path);
    void set(String path, Object value);
    ItemStack getItemStack(String path);
}

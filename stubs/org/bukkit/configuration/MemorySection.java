// Stand-in server API (see README).
package org.bukkit.configuration;

import java.util.*;
import org.bukkit.inventory.ItemStack;

/** A view of one map of a YAML tree; items are kept serialized. */
@SuppressWarnings("unchecked")
public class MemorySection implements ConfigurationSection {
    protected final Map<String, Object> map;

    public MemorySection() { this(new LinkedHashMap<>()); }

    private MemorySection(Map<String, Object> map) { this.map = map; }

    public Object get(String path) {
        Object value = map;
        for (String key : path.split("\\."))
            value = value instanceof Map<?, ?> section ? section.get(key) : null;
        return value;
    }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = map;
        for (int i = 0; i < keys.length - 1; i++)
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        if (value == null)
            section.remove(keys[keys.length - 1]);
        else
            section.put(keys[keys.length - 1], value instanceof ItemStack item ? item.serialize() : value);
    }

    /**
     * Ignores deep; Bukkit's deep listing also gives nested paths.
     */
    public Set<String> getKeys(boolean deep) { return new LinkedHashSet<>(map.keySet()); }

    public String getString(String path) { return get(path) == null ? null : get(path).toString(); }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof Map<?, ?> section ? new MemorySection((Map<String, Object>) section) : null;
    }

    public ConfigurationSection createSection(String path) {
        set(path, new LinkedHashMap<>());
        return getConfigurationSection(path);
    }

    public ItemStack getItemStack(String path) {
        return get(path) instanceof Map<?, ?> item ? ItemStack.deserialize((Map<String, Object>) item) : null;
    }
}

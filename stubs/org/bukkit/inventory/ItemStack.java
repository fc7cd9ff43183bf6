// Stand-in server API (see README).
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;
import org.bukkit.block.banner.Pattern;
import org.bukkit.inventory.meta.*;
import org.bukkit.persistence.*;

public class ItemStack {
    private final Material type;
    private int amount;
    private Meta meta;

    public ItemStack(Material type) { this(type, 1); }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() { return type; }

    public int getAmount() { return amount; }

    public void setAmount(int amount) { this.amount = amount; }

    /**
     * This is always 64 here, while Bukkit gives each material its own stack limit.
     */
    public int getMaxStackSize() { return 64; }

    public ItemMeta getItemMeta() { return type == Material.AIR ? null : meta == null ? new Meta() : meta.copy(); }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : ((Meta) itemMeta).copy();
        return true;
    }

    public boolean isSimilar(ItemStack stack) {
        return stack != null && type == stack.type && Objects.equals(getItemMeta(), stack.getItemMeta());
    }

    @Override
    public boolean equals(Object other) { return other instanceof ItemStack stack && amount == stack.amount && isSimilar(stack); }

    @Override
    public int hashCode() { return Objects.hash(type, amount); }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount);
        copy.setItemMeta(meta);
        return copy;
    }

    /**
     * Only the type, amount and display name are written here, while Bukkit's serialized form also
     * keeps persistent data and banner patterns.
     */
    public Map<String, Object> serialize() {
        Map<String, Object> map = new LinkedHashMap<>(Map.of("type", type.name(), "amount", amount));
        if (meta != null && meta.name != null)
            map.put("meta", Map.of("display-name", meta.name));
        return map;
    }

    public static ItemStack deserialize(Map<String, Object> map) {
        ItemStack item = new ItemStack(Material.valueOf((String) map.get("type")), (Integer) map.get("amount"));
        if (map.get("meta") instanceof Map<?, ?> meta)
            (item.meta = new Meta()).name = (String) meta.get("display-name");
        return item;
    }

    @Override
    public String toString() {
        return type + " x" + amount + (meta == null || meta.name == null ? "" : " \"" + meta.name.replaceAll("\u00a7.", "") + "\"");
    }

    /**
     * Every item's meta is a BannerMeta in this stub, while in Bukkit only banners carry one.
     */
    private static final class Meta implements BannerMeta, PersistentDataContainer {
        private String name;
        private final Map<NamespacedKey, Object> data = new HashMap<>();
        private final List<Pattern> patterns = new ArrayList<>();

        public void setDisplayName(String name) { this.name = name; }

        public PersistentDataContainer getPersistentDataContainer() { return this; }

        public <T, Z> void set(NamespacedKey key, PersistentDataType<T, Z> type, Z value) { data.put(key, value); }

        /**
         * The type argument is ignored here, while Bukkit throws if the stored value does not
         * match it.
         */
        @SuppressWarnings("unchecked")
        public <T, Z> Z get(NamespacedKey key, PersistentDataType<T, Z> type) { return (Z) data.get(key); }

        public void addPattern(Pattern pattern) { patterns.add(pattern); }

        Meta copy() {
            Meta copy = new Meta();
            copy.name = name;
            copy.data.putAll(data);
            copy.patterns.addAll(patterns);
            return copy;
        }

        @Override
        public boolean equals(Object other) { return other instanceof Meta meta && key().equals(meta.key()); }

        @Override
        public int hashCode() { return key().hashCode(); }

        private List<Object> key() { return Arrays.asList(name, data, patterns); }
    }
}

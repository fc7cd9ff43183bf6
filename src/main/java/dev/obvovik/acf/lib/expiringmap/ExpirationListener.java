package dev.obvovik.acf.lib.expiringmap;

/**
 * Callback for entries that expire from the ExpiringMap.
 *
 * @param <K>
 * Identical type to the Key used in the ExpiringMap
 * @param <V>
 * Identical type to the Value used in the ExpiringMap
 */
public interface ExpirationListener<K, V> {

    /**
     * This method is called whenever an entry inside the ExpiringMap expires
     * @param key
     * Key of the entry which was expired
     * @param value
     * Value of the entry which was expired
     */
    void expired(K key, V value);
}

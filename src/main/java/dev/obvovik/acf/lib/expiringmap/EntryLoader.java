package dev.obvovik.acf.lib.expiringmap;

/**
 * Loads values for keys that the ExpiringMap has no entry for.
 *
 * @param <K>
 * Identical type to the Key used in the ExpiringMap
 * @param <V>
 * Identical type to the Value used in the ExpiringMap
 */
public interface EntryLoader<K, V> {

    /**
     * Loads the value for the given key.
     *
     * @param key
     * Key of the entry which was expired, or could not be found by the map
     * @return A value which should be associated with the key passed into the method
     */
    V load(K key);
}

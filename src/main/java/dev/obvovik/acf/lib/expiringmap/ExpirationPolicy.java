package dev.obvovik.acf.lib.expiringmap;

/**
 * Expiration policies for ExpiringMap entries.
 */
public enum ExpirationPolicy {

    /**
     * Expiration is measured from the last access of the entry
     */
    ACCESSED,

    /**
     * Expiration is measured from the creation of the entry
     */
    CREATED
}

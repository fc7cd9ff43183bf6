// Command framework stand-in (see README).
package dev.obvovik.acf.lib.expiringmap;

public final class ExpiringValue<V> {
}

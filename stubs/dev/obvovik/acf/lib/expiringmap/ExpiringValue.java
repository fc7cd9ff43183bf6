// Stand-in for the shaded command framework (see README): the value that ExpiringEntryLoader returns.
package dev.obvovik.acf.lib.expiringmap;

public final class ExpiringValue<V> {
}

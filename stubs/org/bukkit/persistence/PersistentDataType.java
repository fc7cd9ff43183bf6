// Stand-in server API (see README).
package org.bukkit.persistence;

public interface PersistentDataType<T, Z> {
}

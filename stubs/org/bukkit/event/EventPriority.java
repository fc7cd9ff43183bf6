// Stand-in server API (see README).
package org.bukkit.event;

public enum EventPriority {
    LOWEST, NORMAL, HIGHEST, MONITOR
}

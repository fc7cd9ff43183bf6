// Stand-in server API (see README).
package org.bukkit.event;

public interface Listener {
}

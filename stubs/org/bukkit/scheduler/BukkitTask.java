// Stand-in server API (see README).
package org.bukkit.scheduler;

public interface BukkitTask {
}

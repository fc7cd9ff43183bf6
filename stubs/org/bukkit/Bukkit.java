// Stand-in server API (see README).
package org.bukkit;

import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    static StandInServer server;

    public static Server getServer() {
        return server;
    }

    public static PluginManager getPluginManager() {
        return server;
    }

    public static BukkitScheduler getScheduler() {
        // Runs tasks at once; Bukkit schedules them for a later tick.
        return (plugin, task) -> {
            task.run();
            return null;
        };
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new StandInInventory(owner, size, title);
    }
}

// Stand-in server API (see README).
package org.bukkit.event;

import org.bukkit.*;

public class HandlerList {
    public static void unregisterAll(Listener listener) {
        ((StandInServer) Bukkit.getServer()).handlers.removeIf(handler -> handler.getValue() == listener);
    }
}

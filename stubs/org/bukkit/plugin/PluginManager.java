// Stand-in server API (see README).
package org.bukkit.plugin;

import org.bukkit.event.*;

public interface PluginManager {
    void registerEvents(Listener listener, Plugin plugin);
    void callEvent(Event event);
}

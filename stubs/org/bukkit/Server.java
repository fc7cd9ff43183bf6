// Stand-in server API (see README).
package org.bukkit;

import org.bukkit.command.CommandMap;
import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();
    CommandMap getCommandMap();
}

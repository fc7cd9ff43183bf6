// Stand-in server API (see README).
package org.bukkit.command;

import java.util.List;

public interface CommandMap {
    boolean register(String fallbackPrefix, Command command);
    boolean dispatch(CommandSender sender, String commandLine);
    List<String> tabComplete(CommandSender sender, String cmdLine);
}

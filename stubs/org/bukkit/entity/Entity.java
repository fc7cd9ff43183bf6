// Stand-in server API (see README).
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public interface Entity extends CommandSender {
    Location getLocation();
    World getWorld();
}

// Stand-in server API (see README).
package org.bukkit.event.server;

import org.bukkit.event.Event;

public class PluginDisableEvent extends Event {
}

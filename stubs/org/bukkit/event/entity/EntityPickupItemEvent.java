// Stand-in server API (see README).
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class EntityPickupItemEvent extends Event {
}

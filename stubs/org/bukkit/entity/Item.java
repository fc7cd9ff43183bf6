// Stand-in server API (see README).
package org.bukkit.entity;

public interface Item extends Entity {
}

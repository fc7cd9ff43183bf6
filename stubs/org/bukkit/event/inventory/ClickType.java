// Stand-in server API (see README).
package org.bukkit.event.inventory;

public enum ClickType {
    LEFT, RIGHT
}

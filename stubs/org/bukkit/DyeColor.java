// Stand-in server API (see README).
package org.bukkit;

public enum DyeColor {
    WHITE, BLACK
}

// Stand-in server API (see README).
package org.bukkit.block.banner;

public enum PatternType {
    BORDER, STRAIGHT_CROSS, STRIPE_BOTTOM, STRIPE_MIDDLE, STRIPE_TOP
}

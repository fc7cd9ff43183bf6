// Stand-in server API (see README).
package org.bukkit.block.banner;

import org.bukkit.DyeColor;

public record Pattern(DyeColor color, PatternType pattern) {
}

// Stand-in server API (see README).
package org.bukkit.entity;

import org.bukkit.*;

public interface Player extends HumanEntity {
    void playSound(Location location, Sound sound, float volume, float pitch);
}

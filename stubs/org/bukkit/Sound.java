// Stand-in server API (see README).
package org.bukkit;

public enum Sound {
    BLOCK_ANVIL_USE, BLOCK_NOTE_BLOCK_PLING, ENTITY_EXPERIENCE_ORB_PICKUP, ENTITY_PLAYER_LEVELUP
}

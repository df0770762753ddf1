// Stand-in for the Bukkit API, so that the plug-in runs without a server.
package org.bukkit.block;

public enum Biome {
    PLAINS, FOREST, DESERT, MUSHROOM_FIELDS, OCEAN, TAIGA, MOUNTAINS, GRAVELLY_MOUNTAINS, SWAMP, JUNGLE, BADLANDS,
    NETHER_WASTES, SOUL_SAND_VALLEY, CRIMSON_FOREST, WARPED_FOREST, BASALT_DELTAS
}

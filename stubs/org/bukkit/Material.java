// Stand-in for the Bukkit API, so that the plug-in runs without a server.
package org.bukkit;

public enum Material {
    AIR, EMERALD, FLINT, DIAMOND, OAK_LEAVES, SPRUCE_LEAVES, SMOOTH_SANDSTONE, BROWN_MUSHROOM, KELP, STONE, GRASS_BLOCK,
    SLIME_BALL, COCOA_BEANS, RED_SAND, NETHERRACK, SOUL_SAND, NETHER_WART, ENDER_PEARL, MAGMA_BLOCK
}

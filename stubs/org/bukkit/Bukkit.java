// Stand-in for the Bukkit API, so that the plug-in runs without a server.
package org.bukkit;

import org.bukkit.inventory.ShapedRecipe;

public final class Bukkit {

    // Set by the server when it starts.
    static Server server;

    public static String getBukkitVersion(){
        return server.getBukkitVersion();
    }

    public static boolean addRecipe(ShapedRecipe recipe){
        return server.addRecipe(recipe);
    }

}

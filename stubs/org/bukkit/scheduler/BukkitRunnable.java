// Stand-in for the Bukkit API, so that the plug-in runs without a server.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    // On the main thread at the next tick.
    public void runTask(JavaPlugin plugin){
        plugin.getServer().schedule(this, 1);
    }

    public void runTaskLater(JavaPlugin plugin, long delay){
        plugin.getServer().schedule(this, delay);
    }

}

// Stand-in for the Bukkit API, so that the plug-in runs without a server.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent {

    private final Player player;
    private final Action action;
    /**
     * False at first even for air clicks, which Bukkit reports cancelled.
     */
    private boolean cancelled;

    public PlayerInteractEvent(Player player, Action action){
        this.player = player;
        this.action = action;
    }

    public Player getPlayer(){
        return player;
    }

    public Action getAction(){
        return action;
    }

    public boolean isCancelled(){
        return cancelled;
    }

    public void setCancelled(boolean cancelled){
        this.cancelled = cancelled;
    }

}

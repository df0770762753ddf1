// Stand-in for the Bukkit API, so that the plug-in runs without a server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {

    /**
     * Fixed at construction: the player never moves, unlike on a server.
     */
    private final Location location;
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(String name, Location location){
        super(name);
        this.location = location;
    }

    public Location getLocation(){
        return location;
    }

    public World getWorld(){
        return location.getWorld();
    }

    public PlayerInventory getInventory(){
        return inventory;
    }

}

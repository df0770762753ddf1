// Stand-in for the Bukkit API, so that the plug-in runs without a server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Item {

    private final Location location;
    private final ItemStack itemStack;
    private Vector velocity = new Vector(0, 0, 0);
    private boolean gravity = true;
    private boolean dead;

    public Item(Location location, ItemStack itemStack){
        this.location = location;
        this.itemStack = itemStack;
    }

    public Location getLocation(){
        return location;
    }

    public ItemStack getItemStack(){
        return itemStack;
    }

    public Vector getVelocity(){
        return velocity;
    }

    // As on a server, a velocity that is not finite is refused.
    public void setVelocity(Vector velocity){
        if(!Double.isFinite(velocity.getX() + velocity.getY() + velocity.getZ()))
            throw new IllegalArgumentException("Velocity is not finite: " + velocity);
        this.velocity = velocity;
    }

    public boolean hasGravity(){
        return gravity;
    }

    public void setGravity(boolean gravity){
        this.gravity = gravity;
    }

    public boolean isDead(){
        return dead;
    }

    public void remove(){
        dead = true;
    }

}

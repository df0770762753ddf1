package me.d3fault.biomecrystals;

import java.util.Objects;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * A grid point of the biome search: a world and an x and z, equal to any other point of the same
 * world at the same x and z.
 */
public class Coord {

    private World world;
    private double x;
    private double z;

    public Coord(World world, double x, double z){

        this.world = world;
        this.x = x;
        this.z = z;

    }

    public World getWorld(){

        return world;

    }

    public double getX(){

        return x;

    }

    public double getZ(){

        return z;

    }

    // The search samples biomes at height 128.
    public Location toLocation(){

        return new Location(world, x, 128, z);

    }

    @Override
    public boolean equals(Object other){

        if(!(other instanceof Coord))
            return false;

        Coord coord = (Coord) other;
        return Objects.equals(world, coord.world) && x == coord.x && z == coord.z;

    }

    @Override
    public int hashCode(){

        return Objects.hash(world, x, z);

    }

}

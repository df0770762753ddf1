/*
 * Searches outward from a start location for a point whose biome matches a requested one, with the
 * step size and the search budget read from the plugin's configuration. locateBiome works through
 * a queue of grid points and asks getNear for the four neighbours of each point it tests.
 */
package me.d3fault.biomecrystals;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

import org.bukkit.Location;
import org.bukkit.block.Biome;

public class BiomeFinder {

    /**
     * Used only to read the search settings from the plugin's config.
     */
    private MainClass plugin;

    public BiomeFinder(MainClass plugin){

        this.plugin = plugin;

    }

    // Breadth-first search over a grid of points spaced "point-distance" apart, checking at most "point-count" points.
    public Location locateBiome(Biome biome, Location start){

        Queue<Coord> q = new LinkedList<>();
        ArrayList<Coord> visited = new ArrayList<>();
        q.add(new Coord(start.getWorld(), start.getX(), start.getZ()));

        int i = 0;
        // Both values are read again on every call; with point-count 100, at most 100 points are
        // tested, however long the queue grows.
        int maxCount = plugin.getConfig().getInt("point-count");
        int distance = plugin.getConfig().getInt("point-distance");

        while(!q.isEmpty() && i < maxCount){

            i++;
            Coord coord = q.remove();
            // The biome is sampled at height 128 in the start world, with x and z truncated to
            // int.
            if(start.getWorld().getBiome((int) coord.getX(), 128, (int) coord.getZ()) == biome)
                return coord.toLocation();

            for(Coord near : getNear(coord, distance)){

                // contains compares with Coord.equals and scans the whole list, so each check
                // grows with the number of points already seen.
                if(!visited.contains(near)){
                    visited.add(near);
                    q.add(near);
                }

            }

        }

        // Null means no match was found within the budget, so callers must check for it.
        return null;

    }

    /**
     * From (0,0) with radius 64 this yields (-64,0), (64,0), (0,-64), (0,64) in that order, which
     * fixes the order the search expands.
     */
    public ArrayList<Coord> getNear(Coord start, int radius){

        ArrayList<Coord> near = new ArrayList<>();
        near.add(new Coord(start.getWorld(), start.getX()-radius, start.getZ()));
        near.add(new Coord(start.getWorld(), start.getX()+radius, start.getZ()));
        near.add(new Coord(start.getWorld(), start.getX(), start.getZ()-radius));
        near.add(new Coord(start.getWorld(), start.getX(), start.getZ()+radius));
        return near;

    }

}

// Stand-in for the Bukkit API, so that the plug-in runs without a server.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Biome;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {

    private final String name;
    private final Biome defaultBiome;
    private final Map<String, Biome> biomes = new HashMap<>();
    private final List<Item> entities = new ArrayList<>();
    private final List<Object> reported = new ArrayList<>();

    public World(String name, Biome defaultBiome){
        this.name = name;
        this.defaultBiome = defaultBiome;
    }

    public String getName(){
        return name;
    }

    // Biomes are kept by column; a column nothing was placed in has the world's default.
    public void setBiome(int x, int z, Biome biome){
        biomes.put(x + "," + z, biome);
    }

    public Biome getBiome(int x, int y, int z){
        return biomes.getOrDefault(x + "," + z, defaultBiome);
    }

    public Item dropItem(Location location, ItemStack item){
        Item dropped = new Item(location, item);
        entities.add(dropped);
        return dropped;
    }

    public List<Item> getEntities(){
        return entities;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch){
        report(sound);
    }

    public void playEffect(Location location, Effect effect, int data){
        report(effect);
    }

    // The sounds and effects played, in order.
    public List<Object> getReported(){
        return reported;
    }

    private void report(Object played){
        reported.add(played);
        System.out.println("[" + name + "] " + played);
    }

}

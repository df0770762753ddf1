/*
 * Plugin entry point: on enable it writes the default config, registers the crafting recipes and
 * registers the item-interaction listener. It also holds a list of players that it hands out to
 * other code.
 */
package me.d3fault.biomecrystals;

import java.util.ArrayList;

import me.d3fault.biomecrystals.events.OnItemInteract;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MainClass extends JavaPlugin{

    private ArrayList<Player> playersUsing = new ArrayList<Player>();

    public void onEnable(){

        loadConfig();
        loadRecipes();
        getServer().getPluginManager().registerEvents(new OnItemInteract(this), this);

        getServer().getConsoleSender().sendMessage("[BiomeCrystals] Plugin enabled.");

    }

    public void onDisable(){

        getServer().getConsoleSender().sendMessage("[BiomeCrystals] Plugin disabled.");

    }

    public void loadRecipes(){

        RecipeManager recipeManager = new RecipeManager(this);
        recipeManager.loadOverworldRecipes();
        // Nether crystals are registered only when the minor version is 16 or higher.
        if(getVersion() >= 16){

            recipeManager.loadNetherRecipes();

        } else {

            getServer().getConsoleSender().sendMessage("Minecraft version lower than 1.16, nether biome crystals will not be loaded!");

        }

    }


    public void loadConfig(){

        saveDefaultConfig();

    }

    public int getVersion(){

        // For "1.16.5-R0.1-SNAPSHOT", the part before "-" is "1.16.5", and its second
        // dot-separated field gives 16.
        return Integer.parseInt(Bukkit.getBukkitVersion().split("-")[0].split("\\.")[1]);

    }

    public ArrayList<Player> getPlayersUsing(){

        // Returns the live list, so a change made by any caller is seen by all.
        return playersUsing;

    }

}

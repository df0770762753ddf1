// Stand-in for the Bukkit API, so that the plug-in runs without a server.
// It is the server's side too: worlds, recipes, plug-in loading and ticks.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Biome;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final String version;
    private final Map<String, World> worlds = new HashMap<>();
    private final Map<String, ShapedRecipe> recipes = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console = new CommandSender("console");
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private long currentTick;

    public Server(String version){
        this.version = version;
        Bukkit.server = this;
    }

    public String getBukkitVersion(){
        return version;
    }

    public World createWorld(String name, Biome defaultBiome){
        World world = new World(name, defaultBiome);
        worlds.put(name, world);
        return world;
    }

    public World getWorld(String name){
        return worlds.get(name);
    }

    // A recipe whose key is taken already is refused.
    public boolean addRecipe(ShapedRecipe recipe){
        return recipes.putIfAbsent(recipe.getKey().toString(), recipe) == null;
    }

    // By key, e.g. "biomecrystals:desert_crystal".
    public Map<String, ShapedRecipe> getRecipes(){
        return recipes;
    }

    public PluginManager getPluginManager(){
        return pluginManager;
    }

    public CommandSender getConsoleSender(){
        return console;
    }

    // Loads the plug-in named by plugin.yml on the classpath, with its data folder, and enables it.
    public JavaPlugin loadPlugin(File dataFolder) throws Exception {
        Map<String, Object> description;
        try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")){
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, (String) description.get("name"), dataFolder);
        plugin.onEnable();
        return plugin;
    }

    public void schedule(Runnable task, long delay){
        tasks.put(task, currentTick + delay);
    }

    // Runs, on the calling thread, the tasks that fall due in each of the next ticks.
    public void tick(int count){
        for(int i = 0; i < count; i++){
            currentTick++;
            List<Runnable> due = new ArrayList<>();
            tasks.entrySet().removeIf(task -> task.getValue() <= currentTick && due.add(task.getKey()));
            for(Runnable task : due)
                task.run();
        }
    }

}

// Stand-in for the Bukkit API, so that the plug-in runs without a server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    private Server server;
    private String name;
    private File dataFolder;
    private FileConfiguration config;

    // Called by the server when it loads the plug-in.
    public final void init(Server server, String name, File dataFolder){
        this.server = server;
        this.name = name;
        this.dataFolder = dataFolder;
    }

    public Server getServer(){
        return server;
    }

    public String getName(){
        return name;
    }

    // Read from the data folder's config.yml the first time it is asked for.
    public FileConfiguration getConfig(){
        if(config == null)
            config = new FileConfiguration(new File(dataFolder, "config.yml"));
        return config;
    }

    // Copies the plug-in's own config.yml into the data folder, unless one is there already.
    public void saveDefaultConfig(){
        File file = new File(dataFolder, "config.yml");
        if(file.exists())
            return;
        dataFolder.mkdirs();
        try(InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")){
            Files.copy(in, file.toPath());
        } catch(IOException e){
            throw new IllegalStateException(e);
        }
    }

    public void onEnable(){
    }

    public void onDisable(){
    }

}

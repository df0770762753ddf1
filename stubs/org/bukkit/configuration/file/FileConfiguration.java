// Stand-in for the Bukkit API, so that the plug-in runs without a server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values = new HashMap<>();

    // A missing file gives an empty configuration.
    public FileConfiguration(File file){
        if(!file.exists())
            return;
        try(Reader reader = new FileReader(file)){
            Map<String, Object> loaded = new Yaml().load(reader);
            if(loaded != null)
                values.putAll(loaded);
        } catch(IOException e){
            throw new IllegalStateException(e);
        }
    }

    public int getInt(String path){
        // Reads the path as one flat key, unlike Bukkit, which splits it at dots into nested
        // sections.
        Object value = values.get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public List<String> getStringList(String path){
        List<String> list = new ArrayList<>();
        Object value = values.get(path);
        if(value instanceof List){
            for(Object item : (List<?>) value)
                list.add(String.valueOf(item));
        }
        return list;
    }

}

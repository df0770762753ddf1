// Stand-in for the Bukkit API, so that the plug-in runs without a server.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe {

    private final NamespacedKey key;
    private final ItemStack result;
    private String[] rows;
    private final Map<Character, Material> ingredients = new HashMap<>();

    public ShapedRecipe(NamespacedKey key, ItemStack result){
        this.key = key;
        this.result = result;
    }

    /**
     * Rows go unchecked, while Bukkit requires one to three rows of equal length, one to three
     * wide.
     */
    public ShapedRecipe shape(String... rows){
        this.rows = rows.clone();
        return this;
    }

    public ShapedRecipe setIngredient(char key, Material ingredient){
        ingredients.put(key, ingredient);
        return this;
    }

    public NamespacedKey getKey(){
        return key;
    }

    public ItemStack getResult(){
        return result;
    }

    public String[] getShape(){
        return rows.clone();
    }

    public Map<Character, Material> getIngredientMap(){
        return new HashMap<>(ingredients);
    }

}

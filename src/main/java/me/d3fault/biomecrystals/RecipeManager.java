/*
 * Registers shaped crafting recipes that turn one diamond ringed by four biome-themed ingredients
 * into the matching Biome Crystal. Each block builds the result item with CrystalManager, names it
 * with a key under the plugin's namespace, sets a plus-shaped pattern and adds the recipe to the
 * server. Overworld and nether recipes sit in separate methods because MainClass calls
 * loadNetherRecipes only for version 16 and above, while it calls loadOverworldRecipes
 * unconditionally.
 */
package me.d3fault.biomecrystals;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.Biome;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class RecipeManager {

    /**
     * Supplies the crystal items used as recipe results; each RecipeManager creates its own.
     */
    CrystalManager crystalManager;
    /**
     * Serves as the namespace owner for every NamespacedKey built here.
     */
    MainClass plugin;

    public RecipeManager(MainClass plugin){

        this.plugin = plugin;
        crystalManager = new CrystalManager();

    }

    public void loadOverworldRecipes(){

        ItemStack item = crystalManager.getOverworldCrystal(Biome.FOREST);
        // Every key string in this class is distinct, so no two recipes share an identity.
        NamespacedKey key = new NamespacedKey(plugin, "forest_crystal");
        ShapedRecipe recipe = new ShapedRecipe(key, item);
        // Rows run top to bottom and spaces are empty slots: L fills the four edge-middle slots
        // and D the centre, with the corners left empty, so the recipe takes 4 leaves and 1
        // diamond.
        recipe.shape(" L ", "LDL", " L ");
        // Letters are local to one recipe, so L, S and N stand for different materials in
        // different blocks below.
        recipe.setIngredient('L', Material.OAK_LEAVES);
        recipe.setIngredient('D', Material.DIAMOND);
        // The recipe is handed to the server here; later blocks reuse the variables but build
        // fresh objects, so this registered recipe is left unchanged.
        Bukkit.addRecipe(recipe);

        item = crystalManager.getOverworldCrystal(Biome.DESERT);
        key = new NamespacedKey(plugin, "desert_crystal");
        recipe = new ShapedRecipe(key, item);
        recipe.shape(" S ", "SDS", " S ");
        // Same pattern with smooth sandstone, and the result carries DESERT in its lore.
        recipe.setIngredient('S', Material.SMOOTH_SANDSTONE);
        recipe.setIngredient('D', Material.DIAMOND);
        Bukkit.addRecipe(recipe);

        item = crystalManager.getOverworldCrystal(Biome.MUSHROOM_FIELDS);
        key = new NamespacedKey(plugin, "mushroom_crystal");
        recipe = new ShapedRecipe(key, item);
        recipe.shape(" M ", "MDM", " M ");
        recipe.setIngredient('M', Material.BROWN_MUSHROOM);
        recipe.setIngredient('D', Material.DIAMOND);
        Bukkit.addRecipe(recipe);

        item = crystalManager.getOverworldCrystal(Biome.OCEAN);
        key = new NamespacedKey(plugin, "ocean_crystal");
        recipe = new ShapedRecipe(key, item);
        recipe.shape(" K ", "KDK", " K ");
        // A kelp ring gives the ocean crystal.
        recipe.setIngredient('K', Material.KELP);
        recipe.setIngredient('D', Material.DIAMOND);
        Bukkit.addRecipe(recipe);

        item = crystalManager.getOverworldCrystal(Biome.TAIGA);
        key = new NamespacedKey(plugin, "taiga_crystal");
        recipe = new ShapedRecipe(key, item);
        recipe.shape(" L ", "LDL", " L ");
        // Spruce leaves reuse letter L, which meant oak leaves in the forest recipe.
        recipe.setIngredient('L', Material.SPRUCE_LEAVES);
        recipe.setIngredient('D', Material.DIAMOND);
        Bukkit.addRecipe(recipe);

        item = crystalManager.getOverworldCrystal(Biome.MOUNTAINS);
        key = new NamespacedKey(plugin, "mountain_crystal");
        recipe = new ShapedRecipe(key, item);
        recipe.shape(" S ", "SDS", " S ");
        // Plain stone here, under the same letter S that meant smooth sandstone for the desert.
        recipe.setIngredient('S', Material.STONE);
        recipe.setIngredient('D', Material.DIAMOND);
        Bukkit.addRecipe(recipe);

        item = crystalManager.getOverworldCrystal(Biome.GRAVELLY_MOUNTAINS);
        key = new NamespacedKey(plugin, "gravelly_mountain_crystal");
        recipe = new ShapedRecipe(key, item);
        recipe.shape(" F ", "FDF", " F ");
        // A flint ring gives the gravelly mountain crystal, which is still an emerald-based
        // overworld crystal.
        recipe.setIngredient('F', Material.FLINT);
        recipe.setIngredient('D', Material.DIAMOND);
        Bukkit.addRecipe(recipe);

        item = crystalManager.getOverworldCrystal(Biome.PLAINS);
        key = new NamespacedKey(plugin, "plains_crystal");
        recipe = new ShapedRecipe(key, item);
        recipe.shape(" G ", "GDG", " G ");
        // Grass blocks give the plains crystal.
        recipe.setIngredient('G', Material.GRASS_BLOCK);
        recipe.setIngredient('D', Material.DIAMOND);
        Bukkit.addRecipe(recipe);

        item = crystalManager.getOverworldCrystal(Biome.SWAMP);
        key = new NamespacedKey(plugin, "swamp_crystal");
        recipe = new ShapedRecipe(key, item);
        recipe.shape(" S ", "SDS", " S ");
        // Slime balls stand for the swamp; S here is neither sandstone nor stone.
        recipe.setIngredient('S', Material.SLIME_BALL);
        recipe.setIngredient('D', Material.DIAMOND);
        Bukkit.addRecipe(recipe);

        item = crystalManager.getOverworldCrystal(Biome.JUNGLE);
        key = new NamespacedKey(plugin, "jungle_crystal");
        recipe = new ShapedRecipe(key, item);
        recipe.shape(" C ", "CDC", " C ");
        // Cocoa beans give the jungle crystal.
        recipe.setIngredient('C', Material.COCOA_BEANS);
        recipe.setIngredient('D', Material.DIAMOND);
        Bukkit.addRecipe(recipe);

        item = crystalManager.getOverworldCrystal(Biome.BADLANDS);
        key = new NamespacedKey(plugin, "badlands_crystal");
        recipe = new ShapedRecipe(key, item);
        recipe.shape(" R ", "RDR", " R ");
        // A red sand ring gives the badlands crystal, the last overworld recipe.
        recipe.setIngredient('R', Material.RED_SAND);
        recipe.setIngredient('D', Material.DIAMOND);
        Bukkit.addRecipe(recipe);

    }

    public void loadNetherRecipes(){

        // getNetherCrystal makes flint items with red text, which isNetherCrystal tells apart from
        // overworld crystals by their material.
        ItemStack item = crystalManager.getNetherCrystal(Biome.NETHER_WASTES);
        NamespacedKey key = new NamespacedKey(plugin, "nether_wastes_crystal");
        ShapedRecipe recipe = new ShapedRecipe(key, item);
        recipe.shape(" N ", "NDN", " N ");
        recipe.setIngredient('N', Material.NETHERRACK);
        recipe.setIngredient('D', Material.DIAMOND);
        Bukkit.addRecipe(recipe);

        item = crystalManager.getNetherCrystal(Biome.SOUL_SAND_VALLEY);
        // The key spells soulsand while the biome is SOUL_SAND_VALLEY; key text and biome name are
        // independent, since the biome travels in the item's lore.
        key = new NamespacedKey(plugin, "soulsand_valley_crystal");
        recipe = new ShapedRecipe(key, item);
        recipe.shape(" S ", "SDS", " S ");
        recipe.setIngredient('S', Material.SOUL_SAND);
        recipe.setIngredient('D', Material.DIAMOND);
        Bukkit.addRecipe(recipe);

        item = crystalManager.getNetherCrystal(Biome.CRIMSON_FOREST);
        key = new NamespacedKey(plugin, "crimson_forest_crystal");
        recipe = new ShapedRecipe(key, item);
        recipe.shape(" N ", "NDN", " N ");
        // Nether wart reuses letter N, which meant netherrack in the block above.
        recipe.setIngredient('N', Material.NETHER_WART);
        recipe.setIngredient('D', Material.DIAMOND);
        Bukkit.addRecipe(recipe);

        item = crystalManager.getNetherCrystal(Biome.WARPED_FOREST);
        key = new NamespacedKey(plugin, "warped_forest_crystal");
        recipe = new ShapedRecipe(key, item);
        recipe.shape(" E ", "EDE", " E ");
        // Ender pearls give the warped forest crystal.
        recipe.setIngredient('E', Material.ENDER_PEARL);
        recipe.setIngredient('D', Material.DIAMOND);
        Bukkit.addRecipe(recipe);

        item = crystalManager.getNetherCrystal(Biome.BASALT_DELTAS);
        key = new NamespacedKey(plugin, "basalt_deltas_crystal");
        recipe = new ShapedRecipe(key, item);
        recipe.shape(" M ", "MDM", " M ");
        // Magma blocks give the basalt deltas crystal, the last nether recipe.
        recipe.setIngredient('M', Material.MAGMA_BLOCK);
        recipe.setIngredient('D', Material.DIAMOND);
        Bukkit.addRecipe(recipe);

    }

}

/*
 * Builds and recognises "Biome Crystal" items: overworld ones as emeralds with green text and
 * nether ones as flint with red text, each carrying two lore lines. The first lore line holds the
 * biome name, and the second is the fixed use hint. The is- checks identify a crystal by its
 * stripped name, lore count, second lore line and material. getCrystalBiome reads the biome back
 * from the first lore line, so the lore format written here and the parsing there must stay in
 * step.
 */
package me.d3fault.biomecrystals;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Biome;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CrystalManager {

    public ItemStack getOverworldCrystal(Biome biome){

        ItemStack item = new ItemStack(Material.EMERALD, 1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.GREEN + "Biome Crystal");

        ArrayList<String> lore = new ArrayList<>();
        // toString gives the enum constant name, e.g. MUSHROOM_FIELDS, which has no spaces;
        // getCrystalBiome relies on that when it splits this line.
        lore.add(ChatColor.GOLD + "Biome: " + ChatColor.GREEN + biome.toString());
        lore.add(ChatColor.GOLD + "Right-click to use.");
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;

    }

    public ItemStack getNetherCrystal(Biome biome){

        ItemStack item = new ItemStack(Material.FLINT, 1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.RED + "Biome Crystal");

        ArrayList<String> lore = new ArrayList<>();
        lore.add(ChatColor.GOLD + "Biome: " + ChatColor.RED + biome.toString());
        lore.add(ChatColor.GOLD + "Right-click to use.");
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;

    }

    /**
     * Colour codes are stripped before comparing, so only the text, a lore count of exactly two
     * and the EMERALD material decide the result.
     */
    public boolean isOverworldCrystal(ItemStack item){

        ItemMeta meta = item.getItemMeta();
        if(meta != null && ChatColor.stripColor(meta.getDisplayName()).equals("Biome Crystal")){
            if(meta.getLore() != null){

                // This check comes first so that get(1) below cannot go out of range.
                if(meta.getLore().size() != 2)
                    return false;

                if(ChatColor.stripColor(meta.getLore().get(1)).equals("Right-click to use.")){
                    if(item.getType() == Material.EMERALD)
                        return true;
                }

            }
        }

        return false;

    }

    /**
     * Same tests as the overworld check, except that the material must be FLINT.
     */
    public boolean isNetherCrystal(ItemStack item){

        ItemMeta meta = item.getItemMeta();
        if(meta != null && ChatColor.stripColor(meta.getDisplayName()).equals("Biome Crystal")){
            if(meta.getLore() != null){

                if(meta.getLore().size() != 2)
                    return false;

                if(ChatColor.stripColor(meta.getLore().get(1)).equals("Right-click to use.")){
                    if(item.getType() == Material.FLINT)
                        return true;
                }

            }
        }

        return false;

    }

    /**
     * Expects an item already accepted by an is- check, because null meta or lore would throw.
     * "Biome: MUSHROOM_FIELDS" splits on the space, and its second word goes to Biome.valueOf,
     * which throws for an unknown name.
     */
    public Biome getCrystalBiome(ItemStack crystal){

        ItemMeta meta = crystal.getItemMeta();
        List<String> lore = meta.getLore();
        String biomeLine = lore.get(0);
        String biome = ChatColor.stripColor(biomeLine).split(" ")[1].toUpperCase();
        return Biome.valueOf(biome);

    }

}

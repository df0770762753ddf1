// Stand-in for the Bukkit API, so that the plug-in runs without a server.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ItemMeta {

    private String displayName;
    private List<String> lore;

    public ItemMeta(){
    }

    public ItemMeta(ItemMeta other){
        displayName = other.displayName;
        setLore(other.lore);
    }

    // An item that was never named reads as an empty name.
    public String getDisplayName(){
        return displayName == null ? "" : displayName;
    }

    public void setDisplayName(String displayName){
        this.displayName = displayName;
    }

    // A new list each call, or null when the item has no lore.
    public List<String> getLore(){
        return lore == null ? null : new ArrayList<>(lore);
    }

    public void setLore(List<String> lore){
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public boolean equals(Object other){
        if(!(other instanceof ItemMeta))
            return false;
        ItemMeta meta = (ItemMeta) other;
        return Objects.equals(displayName, meta.displayName) && Objects.equals(lore, meta.lore);
    }

    @Override
    public int hashCode(){
        return Objects.hash(displayName, lore);
    }

}

// Stand-in for the Bukkit API, so that the plug-in runs without a server.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {

    // Slot 0 is the main hand.
    private final ItemStack[] contents = new ItemStack[36];

    public ItemStack getItemInMainHand(){
        return contents[0] == null ? new ItemStack(Material.AIR, 0) : contents[0];
    }

    public void setItemInMainHand(ItemStack item){
        contents[0] = item;
    }

    // Takes out every stack equal to the given one.
    public void remove(ItemStack item){
        for(int i = 0; i < contents.length; i++){
            if(item.equals(contents[i]))
                contents[i] = null;
        }
    }

}

// Stand-in for the Bukkit API, so that the plug-in runs without a server.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {

    // Slot 0 is the main hand.
    private final ItemStack[] contents = new ItemStack[36];

    public ItemStack getItemInMainHand(){
        return contents[0] == null ? new ItemStack(Material.AIR, 0) : contents[0];
    }

    // The inventory holds a copy of its own.
    public void setItemInMainHand(ItemStack item){
        contents[0] = item.clone();
    }

    // Takes the given stack's amount out of the stacks like it, first slot first.
    public void removeItem(ItemStack item){
        int left = item.getAmount();
        for(int i = 0; i < contents.length && left > 0; i++){
            if(item.isSimilar(contents[i])){
                int taken = Math.min(left, contents[i].getAmount());
                contents[i].setAmount(contents[i].getAmount() - taken);
                left -= taken;
                if(contents[i].getAmount() == 0)
                    contents[i] = null;
            }
        }
    }

}

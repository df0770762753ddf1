// Stand-in for the Bukkit API, so that the plug-in runs without a server.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private final int amount;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type, int amount){
        this.type = type;
        this.amount = amount;
    }

    public Material getType(){
        return type;
    }

    // A copy: changes reach the stack only through setItemMeta.
    public ItemMeta getItemMeta(){
        return new ItemMeta(meta);
    }

    public boolean setItemMeta(ItemMeta meta){
        this.meta = new ItemMeta(meta);
        return true;
    }

    @Override
    public boolean equals(Object other){
        if(!(other instanceof ItemStack))
            return false;
        ItemStack stack = (ItemStack) other;
        return type == stack.type && amount == stack.amount && meta.equals(stack.meta);
    }

    @Override
    public int hashCode(){
        return Objects.hash(type, amount, meta);
    }

}

// Stand-in for the Bukkit API, so that the plug-in runs without a server.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private int amount;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type, int amount){
        this.type = type;
        this.amount = amount;
    }

    public Material getType(){
        return type;
    }

    public int getAmount(){
        return amount;
    }

    public void setAmount(int amount){
        this.amount = amount;
    }

    // A copy: changes reach the stack only through setItemMeta.
    public ItemMeta getItemMeta(){
        return new ItemMeta(meta);
    }

    public boolean setItemMeta(ItemMeta meta){
        this.meta = new ItemMeta(meta);
        return true;
    }

    // The same but for the amount.
    public boolean isSimilar(ItemStack stack){
        return stack != null && type == stack.type && meta.equals(stack.meta);
    }

    @Override
    public ItemStack clone(){
        ItemStack copy = new ItemStack(type, amount);
        copy.setItemMeta(meta);
        return copy;
    }

    @Override
    public boolean equals(Object other){
        return other instanceof ItemStack && isSimilar((ItemStack) other) && amount == ((ItemStack) other).amount;
    }

    @Override
    public int hashCode(){
        return Objects.hash(type, amount, meta);
    }

}

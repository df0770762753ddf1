package me.d3fault.biomecrystals.events;

import me.d3fault.biomecrystals.BiomeFinder;
import me.d3fault.biomecrystals.CrystalManager;
import me.d3fault.biomecrystals.MainClass;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.block.Biome;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class OnItemInteract implements Listener {

    private MainClass plugin;
    private CrystalManager crystalManager;

    public OnItemInteract(MainClass plugin) {
        this.plugin = plugin;
        crystalManager = new CrystalManager();
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        // Clicks on blocks are ignored and keep their normal behaviour.
        if (event.getAction() == Action.RIGHT_CLICK_AIR) {
            Player player = event.getPlayer();
            if (canUseCrystal(player, player.getInventory().getItemInMainHand())) {
                event.setCancelled(true); // Prevents the item's default use
                // The player is marked before the search starts, so canUseCrystal refuses further
                // right-clicks until a later branch removes them.
                plugin.getPlayersUsing().add(player); // Adding user to players using a crystal so that they can't use another
                ItemStack item = player.getInventory().getItemInMainHand();
                // The biome search runs on the main thread, as the world may only be read there
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        // The first lore line is stripped of colour codes and its second
                        // space-separated word is upper-cased to a Biome name, so "Biome:
                        // DESERT" gives DESERT; a line with one word or an unknown name throws
                        // here.
                        Biome biome = Biome.valueOf(ChatColor.stripColor(item.getItemMeta().getLore().get(0)).split(" ")[1].toUpperCase());
                        BiomeFinder locator = new BiomeFinder(plugin);
                        player.sendMessage(ChatColor.GOLD + "Locating biome...");
                        Location loc = locator.locateBiome(biome, player.getLocation());
                        if (loc == null) {
                            // Biome can't be found nearby
                            player.sendMessage(ChatColor.GOLD + "No biome in proximity.");
                            // Without this removal the player could never use a crystal again
                            // after a failed search.
                            plugin.getPlayersUsing().remove(player);
                        } else {
                            // At the next tick the crystal is launched towards the biome
                            new BukkitRunnable() {
                                @Override
                                public void run() {
                                    player.getWorld().playSound(player.getLocation(), Sound.ENTITY_ENDER_EYE_LAUNCH, 1, 1);
                                    ItemStack crystal = item.clone();
                                    crystal.setAmount(1); // One crystal of a stack is used
                                    player.getInventory().removeItem(crystal); // Removing the item from the inventory
                                    Item droppedItem = player.getWorld().dropItem(player.getLocation(), crystal); // Dropping item
                                    // Only the horizontal offset is used and then normalized, so
                                    // the crystal moves 0.18 blocks per tick towards the biome
                                    // whatever the distance; inside the biome it only rises.
                                    Vector velocity = new Vector(loc.getX() - droppedItem.getLocation().getX(), 0, loc.getZ() - droppedItem.getLocation().getZ());
                                    if (velocity.lengthSquared() > 0)
                                        velocity.normalize().multiply(0.18D); // Generating item's velocity multiplied by 0.18
                                    velocity.setY(0.12); // Giving the item a small upward velocity
                                    droppedItem.setGravity(false); // Disabling gravity so the item floats
                                    droppedItem.setVelocity(velocity); // Giving the item the appropriate velocity
                                    // Checking after 5 seconds to see if the item should stay or drop down and break off
                                    new BukkitRunnable() {
                                        @Override
                                        public void run() {
                                            // i is 0 or 1 with equal odds, so the crystal shatters
                                            // half the time and otherwise falls to the ground as
                                            // an item.
                                            int i = (int) (Math.random() * 2); // Generating number between 0 and 1
                                            if (i == 0) {
                                                player.getWorld().playSound(droppedItem.getLocation(), Sound.ENTITY_ENDER_EYE_DEATH, 1, 1);
                                                player.getWorld().playEffect(droppedItem.getLocation(), Effect.SMOKE, 1);
                                                droppedItem.remove();
                                            } else {
                                                droppedItem.setGravity(true);
                                            }
                                            // The player is released in both outcomes, so another
                                            // crystal can be used only after the 100-tick wait.
                                            plugin.getPlayersUsing().remove(player);
                                        }
                                    }.runTaskLater(plugin, 100);
                                }
                            }.runTask(plugin);
                        }
                    }
                }.runTask(plugin);
            }
        }
    }

    /**
     * Returns true only for a player not already using a crystal whose item is an overworld or
     * nether crystal and whose world name is in the matching config list; other items return false
     * without a message.
     */
    public boolean canUseCrystal(Player player, ItemStack item) {
        if (!plugin.getPlayersUsing().contains(player)) {
            // If the player is not already using a crystal we check which crystal the item is
            if (crystalManager.isOverworldCrystal(item)) {
                // This is an overworld crystal
                if (plugin.getConfig().getStringList("overworld-worlds").contains(player.getLocation().getWorld().getName())) {
                    // The world of the player can use overworld crystals
                    return true;
                } else {
                    player.sendMessage(ChatColor.RED + "This crystal can not be used in this world.");
                }
            } else if (crystalManager.isNetherCrystal(item)) {
                // This is a nether crystal
                if (plugin.getConfig().getStringList("nether-worlds").contains(player.getLocation().getWorld().getName())) {
                    // The world of the player can use nether crystals
                    return true;
                } else {
                    player.sendMessage(ChatColor.RED + "This crystal can not be used in this world.");
                }
            }
        }

        return false;
    }

}

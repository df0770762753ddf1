// An example that does the server's part: it sets up the Bukkit API stand-in's server and worlds,
// loads and enables the plug-in from its plugin.yml, and lets a player use a crystal.
package example;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ExampleServer {

    // Arguments: a recipe key (default desert_crystal) and the player's world (default world).
    public static void main(String[] args) throws Exception {
        String recipe = args.length > 0 ? args[0] : "desert_crystal";
        String worldName = args.length > 1 ? args[1] : "world";

        Server server = new Server("1.16.5-R0.1-SNAPSHOT");
        World world = server.createWorld("world", Biome.PLAINS);
        World nether = server.createWorld("world_nether", Biome.NETHER_WASTES);
        // A desert some 300 blocks east, and a crimson forest some 200 blocks north.
        for(int a = -50; a < 50; a++){
            for(int b = 300; b < 400; b++){
                world.setBiome(b, a, Biome.DESERT);
                nether.setBiome(a, -b + 100, Biome.CRIMSON_FOREST);
            }
        }

        JavaPlugin plugin = server.loadPlugin(new File("target/example-plugin"));
        Player player = new Player("Steve", new Location(server.getWorld(worldName), 0.5, 64, 0.5));
        player.getInventory().setItemInMainHand(server.getRecipes().get("biomecrystals:" + recipe).getResult());
        server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));

        server.tick(105);
        for(Item item : player.getWorld().getEntities())
            System.out.println("Crystal velocity " + item.getVelocity() + ", " + (item.isDead() ? "shattered" : "fell to the ground"));
        plugin.onDisable();
    }

}

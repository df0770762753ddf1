/*
 * Tests the crystal plug-in end to end. Each test builds a fresh Server with a plains overworld
 * and a nether-wastes nether, and loads the plug-in into a temporary data folder. It then checks
 * the written config and recipes, BiomeFinder's grid search, crystal use through interact events
 * and ticks, and how CrystalManager recognises a crystal. The helpers all read the server field.
 * Building any further Server repoints Bukkit's static server at it, which changes the version the
 * loaded plug-in reads.
 */
package me.d3fault.biomecrystals;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Drives the plug-in as a server does: loaded from plugin.yml, enabled, events through the plugin manager, ticks.
class BiomeCrystalsTest {

    /**
     * A new folder for each test, so every enable() writes its config.yml from scratch.
     */
    @TempDir
    File dataFolder;

    private Server server;
    private World world;
    private World nether;
    private MainClass plugin;

    @BeforeEach
    void enable() throws Exception {
        server = new Server("1.16.5-R0.1-SNAPSHOT");
        // Any column a test does not set reads as the world's default biome, so a search finds
        // only what the test places.
        world = server.createWorld("world", Biome.PLAINS);
        nether = server.createWorld("world_nether", Biome.NETHER_WASTES);
        plugin = (MainClass) server.loadPlugin(dataFolder);
    }

    private ItemStack crystal(String key){
        // This is the recipe's own result stack, but setItemMeInMainHand stores a clone, so amount
        // changes in a hand never reach the recipe.
        return server.getRecipes().get("biomecrystals:" + key).getResult();
    }

    private Player holding(ItemStack item, World in){
        Player player = new Player("Steve", new Location(in, 0.5, 64, 0.5));
        player.getInventory().setItemInMainHand(item);
        return player;
    }

    private boolean click(Player player, Action action) throws Exception {
        // Fires the event, then runs one tick so that work due on the next tick has happened. The
        // result says whether a listener cancelled the event.
        PlayerInteractEvent event = new PlayerInteractEvent(player, action);
        server.getPluginManager().callEvent(event);
        server.tick(1);
        return event.isCancelled();
    }

    @Test
    void enableWritesTheConfigAndRegistersTheRecipes(){
        assertTrue(new File(dataFolder, "config.yml").exists());
        assertEquals(1000, plugin.getConfig().getInt("point-count"));
        assertEquals(Collections.singletonList("world_nether"), plugin.getConfig().getStringList("nether-worlds"));
        Set<Biome> biomes = EnumSet.noneOf(Biome.class);
        int emeralds = 0;
        for(ShapedRecipe recipe : server.getRecipes().values()){
            // Each shape is a plus of one ingredient around a diamond, so the ingredient is read
            // from the top row's middle. With S, the shape is " S ", "SDS", " S ".
            char ingredient = recipe.getShape()[0].charAt(1);
            assertArrayEquals(new String[]{" " + ingredient + " ", ingredient + "D" + ingredient, " " + ingredient + " "}, recipe.getShape());
            assertEquals(Material.DIAMOND, recipe.getIngredientMap().get('D'));
            assertNotNull(recipe.getIngredientMap().get(ingredient));
            biomes.add(new CrystalManager().getCrystalBiome(recipe.getResult()));
            emeralds += recipe.getResult().getType() == Material.EMERALD ? 1 : 0;
        }
        // Sixteen different biomes from sixteen recipes cover every Biome constant once: the
        // eleven overworld ones on emeralds, the five nether ones on another material.
        assertEquals(16, server.getRecipes().size());
        assertEquals(16, biomes.size());
        assertEquals(11, emeralds);
        // Only the enable line, so a 1.16.5 server gives no version warning.
        assertEquals(Collections.singletonList("[BiomeCrystals] Plugin enabled."), server.getConsoleSender().getMessages());
    }

    @Test
    void anOlderServerGetsNoNetherRecipes() throws Exception {
        // This constructor repoints Bukkit's static server, so the plug-in reads 1.15.2. The
        // subfolder keeps its config apart.
        Server older = new Server("1.15.2-R0.1-SNAPSHOT");
        older.loadPlugin(new File(dataFolder, "older"));
        // Eleven: only the overworld crystals.
        assertEquals(11, older.getRecipes().size());
        assertTrue(older.getConsoleSender().getMessages().contains("Minecraft version lower than 1.16, nether biome crystals will not be loaded!"));
    }

    @Test
    void enablingAgainKeepsAnEditedConfigAndTheSearchFollowsIt() throws Exception {
        world.setBiome(32, 0, Biome.DESERT);
        Location start = new Location(world, 0, 64, 0);
        assertNotNull(new BiomeFinder(plugin).locateBiome(Biome.DESERT, start));
        List<String> edited = Arrays.asList("point-count: 5", "point-distance: 16");
        Files.write(new File(dataFolder, "config.yml").toPath(), edited);
        // Enabling over the same folder must keep the edited file, not rewrite the defaults.
        MainClass again = (MainClass) new Server("1.16.5-R0.1-SNAPSHOT").loadPlugin(dataFolder);
        assertEquals(edited, Files.readAllLines(new File(dataFolder, "config.yml").toPath()));
        // Five points 16 blocks apart do not reach 32 blocks out, so the same search returns null.
        assertNull(new BiomeFinder(again).locateBiome(Biome.DESERT, start));
    }

    @Test
    void theSearchFindsTheNearestGridPointWithinPointCount(){
        BiomeFinder finder = new BiomeFinder(plugin);
        Location start = new Location(world, 0, 64, 0);
        // Deserts 128 away along x and 96 along negative z; the nearer one wins.
        world.setBiome(128, 0, Biome.DESERT);
        world.setBiome(0, -96, Biome.DESERT);
        Location found = finder.locateBiome(Biome.DESERT, start);
        assertSame(world, found.getWorld());
        // The result keeps the desert's x and z but sits at height 128, not the start's 64.
        assertEquals(Arrays.asList(0.0, 128.0, -96.0), Arrays.asList(found.getX(), found.getY(), found.getZ()));
        // 1000 points reach about 22 steps of 16 blocks.
        world.setBiome(16 * 30, 0, Biome.JUNGLE);
        assertNull(finder.locateBiome(Biome.JUNGLE, start));
    }

    /**
     * Places the biome, uses a stack of the given size, and follows the thrown crystal until its
     * player is freed.
     */
    private void assertCrystalFloatsTowards(String key, int amount, World in, Biome biome, int x, int z) throws Exception {
        in.setBiome(x, z, biome);
        Player player = holding(crystal(key), in);
        player.getInventory().getItemInMainHand().setAmount(amount);
        assertTrue(click(player, Action.RIGHT_CLICK_AIR));
        assertEquals(Collections.singletonList(ChatColor.GOLD + "Locating biome..."), player.getMessages());
        server.tick(1);
        ItemStack left = player.getInventory().getItemInMainHand();
        // One crystal is taken. A stack of one leaves an empty hand, read as AIR with amount 0.
        assertEquals(amount - 1, left.getAmount());
        assertEquals(amount > 1 ? crystal(key).getType() : Material.AIR, left.getType());
        assertEquals(Sound.ENTITY_ENDER_EYE_LAUNCH, in.getReported().get(0));
        Item dropped = in.getEntities().get(0);
        // The thrown item equals the recipe result, amount 1, whatever the stack held.
        assertEquals(crystal(key), dropped.getItemStack());
        assertFalse(dropped.hasGravity());
        // The speed on each axis is 0.18 times the sign of the offset. So x 80, z 0 gives 0.18,
        // 0.12, 0, and a biome at the start gives 0, 0.12, 0.
        assertEquals(0.18 * Math.signum(x), dropped.getVelocity().getX(), 1e-9);
        assertEquals(0.12, dropped.getVelocity().getY(), 1e-9);
        assertEquals(0.18 * Math.signum(z), dropped.getVelocity().getZ(), 1e-9);
        // Together with the two earlier ticks this is tick 101, and the player still counts as
        // using a crystal; tick 102 frees them.
        server.tick(99);
        assertTrue(plugin.getPlayersUsing().contains(player));
        server.tick(1);
        // Either end passes: the crystal removed with smoke, or kept with gravity on to fall,
        // never both.
        assertTrue(dropped.isDead() != dropped.hasGravity());
        assertEquals(dropped.isDead(), in.getReported().contains(Effect.SMOKE));
        assertFalse(plugin.getPlayersUsing().contains(player));
    }

    @Test
    void anOverworldCrystalFloatsTowardsItsBiome() throws Exception {
        assertCrystalFloatsTowards("desert_crystal", 1, world, Biome.DESERT, 80, 0);
    }

    @Test
    void aNetherCrystalFloatsTowardsItsBiome() throws Exception {
        assertCrystalFloatsTowards("crimson_forest_crystal", 1, nether, Biome.CRIMSON_FOREST, 0, 80);
    }

    @Test
    void aStackUsedInsideItsBiomeThrowsOneCrystalStraightUp() throws Exception {
        // With the biome under the player both signs are 0, so the crystal goes straight up and
        // one of the two stays in hand.
        assertCrystalFloatsTowards("desert_crystal", 2, world, Biome.DESERT, 0, 0);
    }

    @Test
    void refusedUsesDoNothing() throws Exception {
        Player inNether = holding(crystal("desert_crystal"), nether);
        // A crystal in the wrong world is refused uncancelled. Even 101 ticks later nothing is
        // taken or dropped.
        assertFalse(click(inNether, Action.RIGHT_CLICK_AIR));
        assertEquals(Collections.singletonList(ChatColor.RED + "This crystal can not be used in this world."), inNether.getMessages());
        server.tick(101);
        assertEquals(crystal("desert_crystal"), inNether.getInventory().getItemInMainHand());
        assertTrue(nether.getEntities().isEmpty());

        // A plain diamond, or a crystal clicked on a block, is ignored without any message.
        Player player = holding(new ItemStack(Material.DIAMOND, 1), world);
        assertFalse(click(player, Action.RIGHT_CLICK_AIR));
        player.getInventory().setItemInMainHand(crystal("desert_crystal"));
        assertFalse(click(player, Action.RIGHT_CLICK_BLOCK));
        assertTrue(player.getMessages().isEmpty());

        world.setBiome(80, 0, Biome.DESERT);
        assertTrue(click(player, Action.RIGHT_CLICK_AIR));
        server.tick(1);
        player.getInventory().setItemInMainHand(crystal("desert_crystal"));
        // A second use three ticks in, while the first throw flies, gives no cancel, no message
        // and no second item.
        assertFalse(click(player, Action.RIGHT_CLICK_AIR));
        assertEquals(1, player.getMessages().size());
        assertEquals(1, world.getEntities().size());
    }

    @Test
    void noBiomeInProximityFreesThePlayer() throws Exception {
        Player player = holding(crystal("jungle_crystal"), world);
        // On all-plains ground the jungle is not found. The event is still cancelled, but the
        // player is freed and keeps the crystal.
        assertTrue(click(player, Action.RIGHT_CLICK_AIR));
        assertEquals(Arrays.asList(ChatColor.GOLD + "Locating biome...", ChatColor.GOLD + "No biome in proximity."), player.getMessages());
        assertFalse(plugin.getPlayersUsing().contains(player));
        assertEquals(crystal("jungle_crystal"), player.getInventory().getItemInMainHand());
    }

    @Test
    void disableSaysSo(){
        plugin.onDisable();
        // Index 1, because the enable message sits at 0.
        assertEquals("[BiomeCrystals] Plugin disabled.", server.getConsoleSender().getMessages().get(1));
    }

    @Test
    void theMaterialNameAndLoreDecideWhatIsACrystal(){
        CrystalManager manager = new CrystalManager();
        ItemStack emerald = manager.getOverworldCrystal(Biome.TAIGA);
        ItemStack flint = manager.getNetherCrystal(Biome.BASALT_DELTAS);
        assertEquals(Biome.TAIGA, manager.getCrystalBiome(emerald));
        assertEquals(Biome.BASALT_DELTAS, manager.getCrystalBiome(flint));
        assertTrue(manager.isOverworldCrystal(emerald) && !manager.isNetherCrystal(emerald));
        assertTrue(manager.isNetherCrystal(flint) && !manager.isOverworldCrystal(flint));

        // getItemMeta gives a copy, so changes count only after setItemMeta.
        ItemMeta meta = emerald.getItemMeta();
        ItemStack diamond = new ItemStack(Material.DIAMOND, 1);
        diamond.setItemMeta(meta);
        // The same name and lore on a diamond fail, so the material is checked too.
        assertFalse(manager.isOverworldCrystal(diamond) || manager.isNetherCrystal(diamond));
        List<String> lore = meta.getLore();
        lore.add("A third line");
        meta.setLore(lore);
        emerald.setItemMeta(meta);
        // A third lore line, or no lore at all, is rejected.
        assertFalse(manager.isOverworldCrystal(emerald));
        meta.setLore(null);
        emerald.setItemMeta(meta);
        assertFalse(manager.isOverworldCrystal(emerald));
    }

    @Test
    void getVersionReadsTheMinorVersion(){
        assertEquals(16, plugin.getVersion());
        new Server("1.17-R0.1-SNAPSHOT");
        // The version follows the Server built last; "1.17" without a patch number gives 17.
        assertEquals(17, plugin.getVersion());
    }

}

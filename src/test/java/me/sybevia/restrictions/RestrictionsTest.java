/*
 * Drives the Restrictions plug-in through the stub server: each test writes rules into config.yml
 * under a temporary plugins folder, enables the plug-in, fires events and checks each cancel flag
 * and the messages the player collected. The helpers assume enable ran first, since the events and
 * the reload command need the loaded plug-in and the TNT it puts in hand.
 */
package me.sybevia.restrictions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.*;
import java.util.List;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RestrictionsTest {

    @TempDir
    Path plugins;
    Server server = new Server();
    Location plains = new Location(new World("world", Biome.PLAINS));
    /**
     * Has the permission p that the break test relies on.
     */
    Player player = new Player(plains, "p");
    ItemStack tnt = new ItemStack(Material.TNT);

    void write(String rules) throws Exception {
        // Nests the rules in one flow map, so an empty argument leaves restrictions: {} with no
        // rules.
        Files.writeString(plugins.resolve("Restrictions/config.yml"), "restrictions: {" + rules + "}");
    }

    // onEnable must keep the rules written before it.
    void enable(String rules) throws Exception {
        // Comes first because init creates the data folder that writing config.yml needs.
        var plugin = server.loadPlugin(plugins.toFile());
        write(rules);
        plugin.onEnable();
        player.getInventory().setItemInMainHand(tnt);
    }

    void call(Event event, boolean cancelled) throws Exception {
        server.getPluginManager().callEvent(event);
        assertEquals(cancelled, event.isCancelled());
    }

    void reload(CommandSender sender, String rules, boolean placeCancelled) throws Exception {
        write(rules);
        server.dispatchCommand(sender, "restrictionsreload");
        call(new BlockPlaceEvent(player, tnt), placeCancelled);
    }

    void breakStone(Player breaker, String world, Biome biome, boolean cancelled) throws Exception {
        call(new BlockBreakEvent(new Block(Material.STONE, new Location(new World(world, biome))), breaker), cancelled);
    }

    @Test
    void enablingWritesTheBundledConfig() throws Exception {
        server.loadPlugin(plugins.toFile()).onEnable();
        assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(plugins.resolve("Restrictions/config.yml")));
    }

    @Test
    void reloadNeedsThePermissionFromAPlayer() throws Exception {
        enable("TNT: {can-place: false}");
        // A player lacking restrictions.reload is refused, so the old rule holds though the file
        // is now empty; the lambda sender, not a player, needs no permission.
        reload(player, "", true);
        reload(message -> { }, "", false);
        reload(new Player(plains, "restrictions.reload"), "TNT: {can-place: false}", true);
    }

    @Test
    void placingSendsThePlaceMessage() throws Exception {
        enable("TNT: {can-place: false, place-message: {type: actionbar, content: '&cNo'}}");
        call(new BlockPlaceEvent(player, tnt), true);
        call(new BlockPlaceEvent(player, new ItemStack(Material.STONE)), false);
        // '&c' turns into '§c', and the STONE place, having no rule, adds no message.
        assertEquals(List.of("actionbar: §cNo"), player.getReceived());
    }

    @Test
    void breakingIsJudgedWhereTheBlockIs() throws Exception {
        enable("STONE: {can-break: false, permission: p, conditions: {biomes: [DESERT], worlds: [nether]}}");
        // Only this call passes: the breaker has p and the block is in nether desert. Each call
        // below lacks one of these; the player stands in world plains, so the block's place is
        // what counts.
        breakStone(player, "nether", Biome.DESERT, false);
        breakStone(player, "nether", Biome.PLAINS, true);
        breakStone(player, "world", Biome.DESERT, true);
        breakStone(new Player(plains), "nether", Biome.DESERT, true);
    }

    @Test
    void clickingChecksTheBlockAndTheHeldItem() throws Exception {
        enable("CHEST: {can-interact: false, interact-message: {content: Hi}}, TNT: {can-use: false}");
        // The chest click gets the chest's message, then the default for the held TNT, which has
        // no use-message; clicking no block still meets the TNT rule.
        call(new PlayerInteractEvent(player, new Block(Material.CHEST, plains)), true);
        call(new PlayerInteractEvent(player, null), true);
        String denied = "chat: §cYou are not allowed to perform this action!";
        assertEquals(List.of("chat: Hi", denied, denied), player.getReceived());
    }

    @Test
    void attackingIsCheckedForPlayersOnly() throws Exception {
        enable("TNT: {can-use: false, use-message: {type: title, content: Stop}}");
        call(new EntityDamageByEntityEvent(player), true);
        call(new EntityDamageByEntityEvent(new Entity()), false);
        // can-use does not reach placing, so this place passes and sends nothing.
        call(new BlockPlaceEvent(player, tnt), false);
        assertEquals(List.of("title: Stop"), player.getReceived());
    }

    @Test
    void equippingIsCheckedInArmorSlots() throws Exception {
        enable("TNT: {can-equip: false}");
        for (int slot = 5; slot < 41; slot++) {
            // Only slots 36 to 39 are cancelled.
            call(new InventoryClickEvent(player, player.getInventory(), slot, tnt), slot > 35 && slot < 40);
        }
        // The same slot in another inventory, or holding no item, passes.
        call(new InventoryClickEvent(player, new Inventory(), 36, tnt), false);
        call(new InventoryClickEvent(player, player.getInventory(), 36, null), false);
    }
}

// An example doing the server's part: loads the plug-in from plugins/ and drives each job once.
package example;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class ExampleServer {

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = server.loadPlugin(new File("plugins"));
        plugin.onEnable();

        Location location = new Location(new World("world", Biome.PLAINS));
        Player player = new Player(location);
        ItemStack item = new ItemStack(Material.TNT);
        player.getInventory().setItemInMainHand(item);
        Block block = new Block(Material.CHEST, location);
        for (Event event : new Event[] {new BlockPlaceEvent(player, item), new BlockBreakEvent(block, player),
                new PlayerInteractEvent(player, block), new EntityDamageByEntityEvent(player),
                new InventoryClickEvent(player, player.getInventory(), 6, item)}) {
            server.getPluginManager().callEvent(event);
            System.out.println(event.getClass().getSimpleName() + ": cancelled " + event.isCancelled() + ", shown " + player.getReceived());
            player.getReceived().clear();
        }
        server.dispatchCommand(System.out::println, "restrictionsreload");
        plugin.onDisable();
    }
}

// An example doing the server's part: it loads the plug-in and has a player try each job.
package example;

import java.io.File;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;

public class ExampleServer {

    public static void main(String[] args) throws Exception {
        var server = new Server();
        var plugin = server.loadPlugin(new File("plugins"));
        plugin.onEnable();
        var player = new Player(new Location(new World("world", Biome.PLAINS)));
        var tnt = new ItemStack(Material.TNT);
        player.getInventory().setItemInMainHand(tnt);
        var chest = new Block(Material.CHEST, player.getLocation());
        for (Event event : new Event[] {new BlockPlaceEvent(player, tnt), new BlockBreakEvent(chest, player),
                new PlayerInteractEvent(player, chest), new EntityDamageByEntityEvent(player),
                new InventoryClickEvent(player, player.getInventory(), 38, tnt)}) {
            server.getPluginManager().callEvent(event);
            System.out.println(event.getClass().getSimpleName() + " cancelled " + event.isCancelled() + ", shown " + player.getReceived());
            player.getReceived().clear();
        }
        // A method reference serves as sender only because this stub's CommandSender has one
        // method; Paper's has many.
        server.dispatchCommand(System.out::println, "restrictionsreload");
        plugin.onDisable();
    }
}

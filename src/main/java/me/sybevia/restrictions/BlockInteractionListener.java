package me.sybevia.restrictions;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Gates placing, breaking, interacting, using and equipping by material. Rules are read from
 * "restrictions.<MATERIAL>" on every event, so a reload takes effect without re-registering the
 * listener.
 */
public class BlockInteractionListener implements Listener {

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event) {
        Player player = event.getPlayer();
        ItemStack item = event.getItemInHand();

        if (!isActionAllowed(player, item.getType(), "can-place")) {
            event.setCancelled(true);
            sendMessage(player, item.getType(), "place-message");
        }
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        Player player = event.getPlayer();
        Material blockType = event.getBlock().getType();
        Location location = event.getBlock().getLocation();

        // Breaking checks biome and world at the block's location; the other handlers use the
        // player's location.
        if (!isActionAllowed(player, blockType, "can-break", location)) {
            event.setCancelled(true);
            sendMessage(player, blockType, "break-message");
        }
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        ItemStack item = player.getInventory().getItemInMainHand(); // Get the item in the player's main hand
        // Clicks on air have no block, so only the held-item check applies to them.
        Material blockType = event.getClickedBlock() != null ? event.getClickedBlock().getType() : null;

        if (blockType != null && !isActionAllowed(player, blockType, "can-interact")) {
            event.setCancelled(true);
            sendMessage(player, blockType, "interact-message");  // Send interact message
        }

        // Runs even when the block check already cancelled, so one click can send both messages.
        if (!isActionAllowed(player, item.getType(), "can-use")) {
            event.setCancelled(true);
            sendMessage(player, item.getType(), "use-message");  // Send use message
        }
    }

    @EventHandler
    public void onPlayerAttackEntity(EntityDamageByEntityEvent event) {
        // Check if the attacker is a player
        if (event.getDamager() instanceof Player player) {
            ItemStack item = player.getInventory().getItemInMainHand();  // Get the item in the player's main hand

            // If the item is not allowed, cancel the event and send the use message
            if (!isActionAllowed(player, item.getType(), "can-use")) {
                event.setCancelled(true);  // Cancel the attack
                sendMessage(player, item.getType(), "use-message");  // Send the configured use message
            }
        }
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();
        Inventory inventory = event.getClickedInventory();
        ItemStack currentItem = event.getCurrentItem();

        // Check if the inventory and the item being clicked are valid
        if (inventory == null || currentItem == null) return;

        // Only the player's own armor slots are checked
        if (player.getInventory().equals(inventory) && isArmorSlot(event.getSlot())) {
            // Check if the clicked item is allowed based on the configured restrictions
            if (!isActionAllowed(player, currentItem.getType(), "can-equip")) {
                event.setCancelled(true);  // Cancel the event to prevent equipment
                sendMessage(player, currentItem.getType(), "equip-message");
            }
        }
    }

    /**
     * Compares the slot index within the clicked inventory; both ends are inclusive.
     */
    private boolean isArmorSlot(int slot) {
        return (slot >= 36 && slot <= 39); // Slot indices 36-39 are armor slots
    }

    private boolean isActionAllowed(Player player, Material material, String action) {
        return isActionAllowed(player, material, action, player.getLocation());
    }

    /**
     * A material with no section is always allowed, and an unset action flag counts as allowed.
     * The permission only overrides a false action flag; biome and world conditions still apply to
     * players who hold it.
     */
    private boolean isActionAllowed(Player player, Material material, String action, Location location) {
        // The material's string form is its enum name, e.g. "restrictions.DIAMOND_SWORD".
        ConfigurationSection section = Restrictions.getInstance().getPluginConfig().getConfigurationSection("restrictions." + material);

        if (section != null) {
            // Check permission first
            String permission = section.getString("permission");
            boolean isAllowed = section.getBoolean(action, true);

            // If the player does not have permission and action is not allowed, return false
            if ((permission == null || !player.hasPermission(permission)) && !isAllowed) {
                return false;
            }

            // Check biome and world conditions if applicable
            ConfigurationSection conditions = section.getConfigurationSection("conditions");
            if (conditions != null) {
                List<String> biomes = conditions.getStringList("biomes");
                // An empty or missing list sets no limit; names must match exactly, e.g. "PLAINS"
                // or "world_nether".
                if (!biomes.isEmpty()) {
                    Biome biome = location.getWorld().getBiome(location);
                    if (!biomes.contains(biome.name())) return false;
                }

                // Check world restrictions
                List<String> worlds = conditions.getStringList("worlds");
                if (!worlds.isEmpty()) {
                    World world = location.getWorld();
                    if (!worlds.contains(world.getName())) return false;
                }
            }
        }
        return true;  // If everything passes, the action is allowed
    }

    /**
     * Sends nothing when the material has no section; a section without this message key gets the
     * default red text.
     */
    private void sendMessage(Player player, Material material, String messageKey) {
        ConfigurationSection section = Restrictions.getInstance().getPluginConfig().getConfigurationSection("restrictions." + material);

        if (section != null) {
            ConfigurationSection messageSection = section.getConfigurationSection(messageKey);

            if (messageSection != null) {
                // Any type other than title or actionbar, including a misspelled one, falls back
                // to chat.
                String type = messageSection.getString("type", "message").toLowerCase();
                String content = ChatColor.translateAlternateColorCodes('&', messageSection.getString("content", "You are not allowed to perform this action!"));

                switch (type) {
                    case "title":
                        // Times are in ticks: 10 fade in, 70 stay, 20 fade out, i.e. 0.5 s, 3.5 s
                        // and 1 s at 20 ticks per second.
                        player.sendTitle(content, "", 10, 70, 20);
                        break;
                    case "actionbar":
                        player.sendActionBar(content);
                        break;
                    default:
                        player.sendMessage(content);
                }
            } else {
                player.sendMessage(ChatColor.RED + "You are not allowed to perform this action!");
            }
        }
    }
}

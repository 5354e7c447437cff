/*
 * Listens for ender pearl landings and ender pearl teleports and reacts when fence gates are
 * involved. When a pearl hits something, the blocks around its landing point are searched for
 * fence gates. If a gate is found, the pearl is removed. Otherwise, a throwing player may be
 * pushed back against the pearl's direction of travel. When a pearl teleport happens and the
 * player stands in a gate block, the teleport is cancelled with a knockback. Any other pearl
 * teleport briefly freezes the player's movement.
 */
package me.brirarel.antipearlglitch;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Tag;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.BlockIterator;
import org.bukkit.util.Vector;

public class AntiPearlGlitch extends JavaPlugin implements Listener {

    private double minPearlDistance;
    private double minGateDistance;
    private int pearlCooldownTicks;

    @Override
    public void onEnable() {
        // Both handlers below only run once this object is registered as a listener here.
        getServer().getPluginManager().registerEvents(this, this);
    }

    /**
     * Matches six specific wooden gate materials by equality, whereas the hit handler checks
     * membership in the FENCE_GATES tag.
     */
    private boolean isFenceGate(Material material) {
        return material == Material.OAK_FENCE_GATE || material == Material.SPRUCE_FENCE_GATE ||
               material == Material.BIRCH_FENCE_GATE || material == Material.JUNGLE_FENCE_GATE ||
               material == Material.DARK_OAK_FENCE_GATE || material == Material.ACACIA_FENCE_GATE;
    }

    @EventHandler
    public void onProjectileHit(ProjectileHitEvent event) {
        if (event.getEntityType() == EntityType.ENDER_PEARL) {
            Location landingLocation = event.getEntity().getLocation();
            boolean cancelTeleport = false;
            // Scans a 3×3 column footprint at the landing block's level and one level above, 18
            // blocks in all; any gate among them sets the flag.
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    for (int y = 0; y <= 1; y++) {
                        Location checkLocation = new Location(landingLocation.getWorld(), landingLocation.getBlockX() + x, landingLocation.getBlockY() + y, landingLocation.getBlockZ() + z);
                        Material blockMaterial = checkLocation.getBlock().getType();
                        if (Tag.FENCE_GATES.isTagged(blockMaterial)) {
                            cancelTeleport = true;
                            break;
                        }
                    }
                }
            }
            if (cancelTeleport) {
                event.getEntity().remove(); // Removes the ender pearl
                event.setCancelled(true);
            } else {
                // Ender pearl doesn't hit a fence gate, throw the player back
                if (event.getEntity().getShooter() instanceof Player) {
                    Player player = (Player) event.getEntity().getShooter();

                    Location hitLocation = event.getEntity().getLocation();
                    // Normalizing makes the largest component comparable across pearl speeds
                    // before it is snapped below.
                    Vector hitVector = event.getEntity().getVelocity().normalize();

                    // Find the axis with the largest absolute value to determine the hit direction
                    double x = Math.abs(hitVector.getX());
                    double y = Math.abs(hitVector.getY());
                    double z = Math.abs(hitVector.getZ());
                    double max = Math.max(x, Math.max(y, z));

                    // Only the dominant component is snapped to ±1 and the others are kept. For
                    // example, a direction of (0.8, -0.6, 0) becomes (1, -0.6, 0), and after the
                    // halving below it becomes (0.5, -0.3, 0).
                    if (max == x) {
                        hitVector = hitVector.setX(hitVector.getX() > 0 ? 1 : -1);
                    } else if (max == y) {
                        hitVector = hitVector.setY(hitVector.getY() > 0 ? 1 : -1);
                    } else {
                        hitVector = hitVector.setZ(hitVector.getZ() > 0 ? 1 : -1);
                    }

                    hitVector = hitVector.multiply(0.5); // You can adjust this value to control the throwback distance

                    // Walks the blocks from the pearl's position along the snapped direction, out
                    // to a distance of 4.
                    BlockIterator iterator = new BlockIterator(hitLocation.getWorld(), hitLocation.toVector(), hitVector, 0, 4);
                    while (iterator.hasNext()) {
                        Location blockLocation = iterator.next().getLocation();
                        // The first non-air block found decides the push, and the loop stops there
                        // so the velocity is set once.
                        if (blockLocation.getBlock().getType() != Material.AIR) {
                            // The vector is reversed, so (0.5, 0.3, 0) becomes (-0.5, -0.3, 0),
                            // pushing the player against the direction of the throw.
                            player.setVelocity(hitVector.multiply(-1));
                            break;
                        }
                    }
                }
            }
        }
    }

    @EventHandler
    public void onPlayerTeleport(PlayerTeleportEvent event) {
        Player player = event.getPlayer();
        if (event.getCause() == PlayerTeleportEvent.TeleportCause.ENDER_PEARL) {
            // The name match catches any gate material, and it tests the block at the player's
            // position before the teleport.
            if (player.getLocation().getBlock().getType().toString().contains("FENCE_GATE")) {
                // The vector points from the destination back to the player. For a player at
                // (0,64,0) with a target of (10,64,0), it is (-10,0,0), which normalizes and
                // scales to (-0.75,0,0).
                Vector direction = player.getLocation().subtract(event.getTo()).toVector();
                player.setVelocity(direction.normalize().multiply(0.75));
                event.setCancelled(true);
                player.sendMessage(ChatColor.RED + "You cannot ender pearl through fence gates!");
            } else {
                // Freeze player for 5 ticks
                player.setWalkSpeed(0);
                player.setFlySpeed(0);
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        player.setWalkSpeed(0.2f);
                        player.setFlySpeed(0.1f);
                    }
                }.runTaskLater(AntiPearlGlitch.this, 5);
            }
        }
    }
}

/*
 * Exercises the plugin's handling of ender pearl hits and teleports by calling stub Bukkit events
 * and then reading stub entity fields. The server belongs to the plugin that Server.load creates
 * from plugin.yml and enables. Each test starts with the player in block (0, 64, 0) and a pearl,
 * shot by that player, at (5.5, 64.5, 0.5) moving (0.8, 0.6, 0), which is already unit length.
 */
package me.brirarel.antipearlglitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.junit.Test;

public class AntiPearlGlitchTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a freshly enabled plugin,
     * server and world.
     */
    Server server = Server.load().getServer();
    World world = new World();
    Player player = new Player();
    Entity pearl = new Entity();
    ProjectileHitEvent hit = new ProjectileHitEvent(pearl);
    PlayerTeleportEvent teleport = new PlayerTeleportEvent(player, new Location(world, 0.5, 64, 9.5), PlayerTeleportEvent.TeleportCause.ENDER_PEARL);

    public AntiPearlGlitchTest() throws Exception {
        player.location = new Location(world, 0.5, 64, 0.5);
        pearl.type = EntityType.ENDER_PEARL;
        pearl.location = new Location(world, 5.5, 64.5, 0.5);
        pearl.velocity.setX(0.8).setY(0.6);
        pearl.shooter = player;
    }

    @Test
    public void pearlNearFenceGateIsRemoved() throws Exception {
        new World.Block(world, 6, 65, 1).setType(Material.SPRUCE_FENCE_GATE);
        server.callEvent(hit);
        assertTrue(hit.cancelled && pearl.removed);
    }

    @Test
    public void pearlBeforeBlockThrowsPlayerBack() throws Exception {
        server.callEvent(hit);
        assertEquals(0, player.velocity.getY(), 0);
        // This block lies on the pearl's line: at x = 7 the line is at y = 64.5 + 1.5 × 0.75 =
        // 65.625.
        new World.Block(world, 7, 65, 0).setType(Material.STONE);
        server.callEvent(hit);
        assertEquals(-0.3, player.velocity.getY(), 1e-9);
    }

    @Test
    public void pearlTeleportFromFenceGateIsCancelled() throws Exception {
        new World.Block(world, 0, 64, 0).setType(Material.OAK_FENCE_GATE);
        server.callEvent(teleport);
        assertTrue(teleport.cancelled);
        // The destination is 9 blocks along +z, so the expected push of -0.75 points away from it.
        assertEquals(-0.75, player.velocity.getZ(), 1e-9);
        assertEquals("§cYou cannot ender pearl through fence gates!", player.message);
    }

    @Test
    public void pearlTeleportFreezesPlayerForFiveTicks() throws Exception {
        server.callEvent(teleport);
        // The stub scheduler runs a task only when tick() counts its delay down to zero, so four
        // ticks must still leave both speeds at zero.
        for (int tick = 0; tick < 4; tick++) {
            server.tick();
        }
        assertEquals(0, player.walkSpeed + player.flySpeed, 0);
        server.tick();
        server.callEvent(new PlayerTeleportEvent(player, null, PlayerTeleportEvent.TeleportCause.COMMAND));
        assertEquals(0.2f, player.walkSpeed, 0);
        assertEquals(0.1f, player.flySpeed, 0);
    }
}

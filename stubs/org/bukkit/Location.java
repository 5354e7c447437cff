// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location extends Vector {
    private final World world;

    public Location(World world, double x, double y, double z) {
        super(x, y, z);
        this.world = world;
    }

    public World getWorld() { return world; }
    public int getBlockX() { return (int) Math.floor(x); }
    public int getBlockY() { return (int) Math.floor(y); }
    public int getBlockZ() { return (int) Math.floor(z); }
    public World.Block getBlock() { return new World.Block(world, getBlockX(), getBlockY(), getBlockZ()); }
    public Vector toVector() { return new Vector(x, y, z); }

    /**
     * No world check here, unlike Bukkit, which throws when the worlds differ.
     */
    public Location subtract(Location other) { return (Location) add(other.clone().multiply(-1)); }

    @Override
    public Location clone() { return new Location(world, x, y, z); }
}

// Bukkit API stand-in; hands out copies.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Entity {
    public EntityType type;
    public Location location;
    public Vector velocity = new Vector(0, 0, 0);
    public Player shooter;
    public boolean removed;

    public Location getLocation() { return location.clone(); }
    public Vector getVelocity() { return velocity.clone(); }
    /**
     * Stores the given vector unchecked; Bukkit rejects non-finite velocities.
     */
    public void setVelocity(Vector velocity) { this.velocity = velocity; }
    public Player getShooter() { return shooter; }
    public void remove() { removed = true; }
}

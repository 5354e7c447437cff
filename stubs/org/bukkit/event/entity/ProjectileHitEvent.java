// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

/**
 * Carries no hit block or entity, unlike Bukkit.
 */
public class ProjectileHitEvent extends Event {
    private final Entity entity;

    public ProjectileHitEvent(Entity entity) { this.entity = entity; }
    public Entity getEntity() { return entity; }
    public EntityType getEntityType() { return entity.type; }
}

// Bukkit API stand-in; unset blocks are air.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public class World {
    public final Map<Block, Material> blocks = new HashMap<>();

    public record Block(World world, int x, int y, int z) {
        public Material getType() { return world.blocks.getOrDefault(this, Material.AIR); }
        /**
         * Only stores the type; Bukkit also applies physics.
         */
        public void setType(Material type) { world.blocks.put(this, type); }
        public Location getLocation() { return new Location(world, x, y, z); }
    }
}

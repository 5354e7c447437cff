// Bukkit API stand-in; the blocks along a line.
package org.bukkit.util;

import java.util.ArrayDeque;
import org.bukkit.Location;
import org.bukkit.World;

public class BlockIterator extends ArrayDeque<World.Block> {

    public BlockIterator(World world, Vector start, Vector direction, double yOffset, int maxDistance) {
        Location point = (Location) new Location(world, 0, yOffset, 0).add(start);
        Vector step = direction.clone().normalize().multiply(0.1);
        // maxDistance 0 gives one block here; Bukkit treats 0 as unlimited.
        for (int i = 0; i <= maxDistance * 10; i++, point.add(step)) {
            if (!point.getBlock().equals(peekLast())) {
                add(point.getBlock());
            }
        }
    }

    public boolean hasNext() { return !isEmpty(); }
    public World.Block next() { return poll(); }
}

// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    public long delay;

    /**
     * Rescheduling is not rejected here, unlike Bukkit.
     */
    public void runTaskLater(JavaPlugin plugin, long delay) {
        this.delay = delay;
        plugin.getServer().runTaskLater(this);
    }
}

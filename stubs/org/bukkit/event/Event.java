// Bukkit API stand-in.
package org.bukkit.event;

/**
 * Every event here is cancellable, unlike Bukkit, where only Cancellable events are.
 */
public class Event {
    public boolean cancelled;

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}

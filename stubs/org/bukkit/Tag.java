// Bukkit API stand-in.
package org.bukkit;

public interface Tag {
    /**
     * Matches by name suffix, unlike Bukkit's registry-backed tag.
     */
    Tag FENCE_GATES = material -> material.name().endsWith("_FENCE_GATE");

    boolean isTagged(Material material);
}

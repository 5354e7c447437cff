// Bukkit API stand-in.
package org.bukkit.entity;

public class Player extends Entity {
    public float walkSpeed = 0.2f;
    public float flySpeed = 0.1f;
    public String message;

    /**
     * No range check here; Bukkit requires -1 to 1.
     */
    public void setWalkSpeed(float walkSpeed) { this.walkSpeed = walkSpeed; }
    public void setFlySpeed(float flySpeed) { this.flySpeed = flySpeed; }
    public void sendMessage(String message) { this.message = message; }
}

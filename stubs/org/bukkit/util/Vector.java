// Bukkit API stand-in; changes in place.
package org.bukkit.util;

/**
 * Lacks equals and hashCode, so vectors compare by identity, unlike Bukkit's epsilon-based
 * equality.
 */
public class Vector {
    protected double x;
    protected double y;
    protected double z;

    public Vector(double x, double y, double z) { setX(x).setY(y).setZ(z); }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    public Vector setX(double x) {
        this.x = x;
        return this;
    }

    public Vector setY(double y) {
        this.y = y;
        return this;
    }

    public Vector setZ(double z) {
        this.z = z;
        return this;
    }

    public Vector add(Vector other) { return setX(x + other.x).setY(y + other.y).setZ(z + other.z); }
    public Vector multiply(double factor) { return setX(x * factor).setY(y * factor).setZ(z * factor); }
    public Vector normalize() { return multiply(1 / Math.sqrt(x * x + y * y + z * z)); }

    @Override
    public Vector clone() { return new Vector(x, y, z); }
}

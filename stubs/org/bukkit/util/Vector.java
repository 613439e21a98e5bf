// Server API stand-in.
package org.bukkit.util;

/**
 * Immutable: multiply and normalize return new vectors, where Bukkit's change this one in place.
 */
public record Vector(double x, double y, double z) {
    public Vector clone() { return this; }
    public Vector multiply(double m) { return new Vector(x * m, y * m, z * m); }
    public Vector normalize() { return multiply(1 / Math.sqrt(x * x + y * y + z * z)); }
}

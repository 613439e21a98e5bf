// Server API stand-in: a place in a world, facing a direction.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public record Location(World getWorld, double x, double y, double z, Vector getDirection) {
    public Location clone() { return this; }
    public Location add(Vector v) { return new Location(getWorld, x + v.x(), y + v.y(), z + v.z(), getDirection); }
    public Block getBlock() { return getWorld.getBlockAt(this); }
    public double distanceSquared(Location o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
}

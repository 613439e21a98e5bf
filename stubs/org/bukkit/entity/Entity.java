// Server API stand-in.
package org.bukkit.entity;

import org.bukkit.*;

public class Entity {
    /**
     * Fixed at construction and never updated, so a move event leaves getLocation unchanged;
     * Bukkit's follows the entity.
     */
    private final Location location;

    public Entity(Location location) { this.location = location; location.getWorld().entities.add(this); }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
}

// Server API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class LivingEntity extends Entity {
    public double health = 20;
    public Entity damager;
    public Vector velocity;
    public LivingEntity(Location location) { super(location); }
    public void setVelocity(Vector velocity) { this.velocity = velocity; }
    /**
     * Only subtracts and records the source: no armour, damage event, invulnerability time or
     * death, so health may go below zero.
     */
    public void damage(double amount, Entity source) { health -= amount; damager = source; }
}

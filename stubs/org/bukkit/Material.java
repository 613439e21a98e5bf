// Server API stand-in.
package org.bukkit;

/**
 * Only five constants, where Bukkit's Material lists many more.
 */
public enum Material {
    AIR, CAVE_AIR, STONE, DIRT, STICK;
    public boolean isAir() { return this == AIR || this == CAVE_AIR; }
    public boolean isBlock() { return this != STICK; }
}

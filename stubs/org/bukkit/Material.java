// Server API stand-in.
package org.bukkit;

public enum Material {
    AIR, STONE, DIRT, STICK;
    public boolean isBlock() { return this != STICK; }
}

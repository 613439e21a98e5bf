// Server API stand-in.
package org.bukkit;

public enum Sound { BLOCK_STONE_PLACE }

// Server API stand-in.
package org.bukkit.event.player;

public record PlayerQuitEvent(org.bukkit.entity.Player getPlayer) {}

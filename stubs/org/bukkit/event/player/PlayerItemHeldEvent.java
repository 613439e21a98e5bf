// Server API stand-in.
package org.bukkit.event.player;

public record PlayerItemHeldEvent(org.bukkit.entity.Player getPlayer) {}

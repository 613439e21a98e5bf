// Server API stand-in.
package org.bukkit.event.player;

public record PlayerSwapHandItemsEvent(org.bukkit.entity.Player getPlayer) {}

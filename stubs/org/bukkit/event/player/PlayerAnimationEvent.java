// Server API stand-in.
package org.bukkit.event.player;

/**
 * A plain record, without the cancel state Bukkit's event has.
 */
public record PlayerAnimationEvent(org.bukkit.entity.Player getPlayer, PlayerAnimationType getAnimationType) {}

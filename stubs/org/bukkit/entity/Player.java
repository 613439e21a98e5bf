// Server API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player extends LivingEntity {
    private final UUID uniqueId = UUID.randomUUID();
    private final PlayerInventory inventory = new PlayerInventory();
    /**
     * Final with no setter, unlike Bukkit's setGameMode.
     */
    private final GameMode gameMode;
    public final List<Sound> sounds = new ArrayList<>();

    public Player(Location location, GameMode gameMode) { super(location); this.gameMode = gameMode; }
    public UUID getUniqueId() { return uniqueId; }
    public PlayerInventory getInventory() { return inventory; }
    public GameMode getGameMode() { return gameMode; }
    /**
     * Eye height is always 1.62 here; Bukkit's changes with pose, such as sneaking.
     */
    public Location getEyeLocation() { return getLocation().add(new Vector(0, 1.62, 0)); }
    /**
     * Only records the sound and ignores location, volume and pitch; nothing is sent to the
     * player.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) { sounds.add(sound); }
}

// Server API stand-in: blocks by whole coordinates; entities in boxes 0.6 wide, 1.8 high.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class World {
    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    /**
     * Public list filled by Entity's constructor; Bukkit's World is an interface with no such
     * field.
     */
    public final List<Entity> entities = new ArrayList<>();

    public Block getBlockAt(Location l) {
        return blocks.computeIfAbsent(List.of((int) Math.floor(l.x()), (int) Math.floor(l.y()), (int) Math.floor(l.z())), k -> new Block());
    }

    public Collection<Entity> getNearbyEntities(Location l, double x, double y, double z) {
        return entities.stream().filter(e -> {
            Location f = e.getLocation();
            // Every entity counts as a box 0.6 wide and 1.8 high from its feet, whatever its kind;
            // Bukkit uses each entity's own bounding box.
            return Math.abs(f.x() - l.x()) < x + 0.3 && Math.abs(f.z() - l.z()) < z + 0.3 && f.y() < l.y() + y && f.y() + 1.8 > l.y() - y;
        }).toList();
    }
}

/*
 * JUnit tests drive the plug-in's listener through the stub server and check the world it leaves.
 * Each player gets its own row, faces +x and left-clicks on creation. swing fires an arm swing and
 * encodes the six blocks ahead by first letter, followed by the amount held, so SSSAAA0 means
 * three stone placed and none left. Most checks follow a 2.1 s real-time wait.
 */
package cool.untitled;

import static org.bukkit.GameMode.*;
import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.util.*;
import org.junit.*;

public class BlockPlaceListenerTest {
    private final Server server = new Server();
    private final World world = new World();
    /**
     * Counts the players made in this test so far. JUnit builds a new instance for each test, so
     * rows restart at z 0, then 4, 8 and so on.
     */
    private int rows;

    @Before
    public void start() throws Exception { server.start(); }

    // In a row of its own, faces +x, holds 3 and left-clicks the air.
    private Player player(GameMode mode, Material type) throws Exception {
        Player p = new Player(new Location(world, 0.5, 0, 4 * rows++, new Vector(1, 0, 0)), mode);
        p.getInventory().setItemInMainHand(new ItemStack(type, 3));
        call(new PlayerInteractEvent(p, LEFT_CLICK_AIR));
        return p;
    }

    private Player player() throws Exception { return player(SURVIVAL, STONE); }
    private void call(Object event) throws Exception { server.getPluginManager().callEvent(event); }

    // Swings; gives the 6 blocks along the gaze by first letter, then the amount in hand.
    private String swing(Player p) throws Exception {
        call(new PlayerAnimationEvent(p, PlayerAnimationType.ARM_SWING));
        String line = "";
        for (int i = 1; i <= 6; i++) {
            // Reads at the 1.62 eye height, so row y 1; AIR and CAVE_AIR both give A.
            line += p.getEyeLocation().add(new Vector(i, 0, 0)).getBlock().getType().name().charAt(0);
        }
        return line + p.getInventory().getItemInMainHand().getAmount();
    }

    @Test
    public void startRegistersOneListener() {
        assertEquals(1, server.getPluginManager().listeners.size());
        assertTrue(server.getPluginManager().listeners.get(0) instanceof BlockPlaceListener);
    }

    @Test
    public void chargedLine() throws Exception {
        Player survival = player(), creative = player(CREATIVE, STONE), blocked = player(CREATIVE, STONE), other = player(SURVIVAL, STICK);
        // Dirt sits third in blocked's row at z 8, and the expected SSDAAA has stone only before
        // it.
        new Location(world, 3, 1, 8, null).getBlock().setType(DIRT);
        // Cave air is first in creative's row at z 4, and that row is still expected to fill with
        // stone.
        new Location(world, 1, 1, 4, null).getBlock().setType(CAVE_AIR);
        other.getInventory().setItemInMainHand(new ItemStack(STONE, 3));
        // other left-clicked while holding a stick; now it holds stone but only right-clicks, and
        // no block is expected.
        call(new PlayerInteractEvent(other, RIGHT_CLICK_AIR));
        assertEquals("AAAAAA3", swing(survival));
        Thread.sleep(2100);
        call(new PlayerInteractEvent(survival, LEFT_CLICK_AIR));
        assertEquals("SSSAAA0", swing(survival));
        assertEquals(Sound.BLOCK_STONE_PLACE, survival.sounds.get(0));
        assertEquals("SSSSSA3", swing(creative));
        assertEquals("SSDAAA3", swing(blocked));
        assertEquals("AAAAAA3", swing(other));
    }

    @Test
    public void strike() throws Exception {
        Player p = player();
        // Stands 3 blocks ahead in p's row, and its 1.8-high box reaches the y 1 line. The swing
        // is expected to place nothing and instead to take 10 of 20 health and push it 6 along +x.
        LivingEntity mob = new LivingEntity(new Location(world, 3, 0, 0, null));
        Thread.sleep(2100);
        assertEquals("AAAAAA3", swing(p));
        assertEquals(6, mob.velocity.x(), 0);
        assertEquals(10, mob.health, 0);
        assertSame(p, mob.damager);
    }

    @Test
    public void cancel() throws Exception {
        Player turned = player(), moved = player(), held = player(), swapped = player(), quit = player();
        // Changes only the facing; stub entities never move, so turned still reads along +x and
        // places.
        call(new PlayerMoveEvent(turned, turned.getLocation(), new Location(world, 0.5, 0, 0, new Vector(0, 0, 1))));
        call(new PlayerMoveEvent(moved, moved.getLocation(), new Location(world, 0.7, 0, 4, null)));
        call(new PlayerItemHeldEvent(held));
        call(new PlayerSwapHandItemsEvent(swapped));
        call(new PlayerQuitEvent(quit));
        Thread.sleep(2100);
        assertEquals("SSSAAA0", swing(turned));
        assertEquals("AAAAAA3".repeat(4), swing(moved) + swing(held) + swing(swapped) + swing(quit));
    }
}

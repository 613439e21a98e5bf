// The server's part: starts the plug-in; a player clicks with 8 stone and swings 2.1 s later.
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Example {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        // Must come first: start enables the plug-in that plugin.yml names, and that registers the
        // listener; events called before it reach no handler.
        server.start();
        World world = new World();
        // Feet at y 0 put the stub's 1.62 eye height in block row y 1, z 0, which is the row the
        // loop prints for x 1 to 6.
        Player player = new Player(new Location(world, 0.5, 0, 0.5, new Vector(1, 0, 0)), GameMode.SURVIVAL);
        ItemStack hand = new ItemStack(Material.STONE, 8);
        player.getInventory().setItemInMainHand(hand);
        server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR));
        // Waits between the click and the swing, as the tests do.
        Thread.sleep(2100);
        server.getPluginManager().callEvent(new PlayerAnimationEvent(player, PlayerAnimationType.ARM_SWING));
        for (int x = 1; x <= 6; x++) {
            System.out.println(x + ": " + new Location(world, x, 1, 0, null).getBlock().getType());
        }
        System.out.println("in hand: " + hand.getAmount());
    }
}

/*
 * Turns a held left-click into a burst of block placement. The first left-click into air while
 * holding a block in the main hand stores a timestamp for the player. A later arm swing at least
 * 2000 ms after that click calls placeBlocksInLine. Moving, changing the held slot, swapping hands
 * or quitting clears the timestamp, so the player must stand still with the same item. The burst
 * either knocks back and damages a living entity on the eye ray, or fills up to five air blocks
 * along it.
 */
package cool.untitled;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerAnimationEvent;
import org.bukkit.event.player.PlayerAnimationType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class BlockPlaceListener implements Listener {
    /**
     * Holds the time of each player's first qualifying left-click; an entry lives only until a
     * reset event or the trigger removes it.
     */
    private final Map<UUID, Long> leftClickTimes = new HashMap<>();
    private final int REQUIRED_CLICK_TIME = 2000; // 2秒（ミリ秒単位）
    private final int BLOCKS_TO_PLACE = 5;
    private final double KNOCKBACK_DISTANCE = 6.0;
    private final double DAMAGE = 10.0;

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        if (event.getAction() != Action.LEFT_CLICK_AIR) {
            return;
        }

        Player player = event.getPlayer();
        ItemStack itemInHand = player.getInventory().getItemInMainHand();

        if (itemInHand.getType() == Material.AIR || !itemInHand.getType().isBlock()) {
            return;
        }

        UUID playerId = player.getUniqueId();

        // Only the first click is stored, so repeated clicks do not restart the 2000 ms wait.
        if (!leftClickTimes.containsKey(playerId)) {
            leftClickTimes.put(playerId, System.currentTimeMillis());
        }
    }

    @EventHandler
    public void onPlayerItemHeld(PlayerItemHeldEvent event) {
        leftClickTimes.remove(event.getPlayer().getUniqueId());
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        leftClickTimes.remove(event.getPlayer().getUniqueId());
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        // The 0.01 threshold is a squared distance, so movement of more than 0.1 blocks resets the
        // timer; turning the head alone leaves the position unchanged.
        if (event.getFrom().distanceSquared(event.getTo()) > 0.01) {
            leftClickTimes.remove(event.getPlayer().getUniqueId());
        }
    }

    @EventHandler
    public void onPlayerSwapHandItems(PlayerSwapHandItemsEvent event) {
        leftClickTimes.remove(event.getPlayer().getUniqueId());
    }

    @EventHandler
    public void onPlayerAnimation(PlayerAnimationEvent event) {
        if (event.getAnimationType() != PlayerAnimationType.ARM_SWING) {
            return;
        }

        Player player = event.getPlayer();
        UUID playerId = player.getUniqueId();

        if (!leftClickTimes.containsKey(playerId)) {
            return;
        }

        long currentTime = System.currentTimeMillis();
        long clickTime = leftClickTimes.get(playerId);

        // Example: a click at t=1000 and a swing at t=2500 do nothing, but a swing at t=3000
        // fires. Removing the entry first means the next burst needs a fresh click and a fresh
        // wait.
        if (currentTime - clickTime >= REQUIRED_CLICK_TIME) {
            leftClickTimes.remove(playerId);
            placeBlocksInLine(player);
        }
    }

    private void placeBlocksInLine(Player player) {
        ItemStack itemInHand = player.getInventory().getItemInMainHand();
        Material blockType = itemInHand.getType();

        // Checked again because the main-hand item is read anew at trigger time.
        if (blockType == Material.AIR || !blockType.isBlock()) {
            return;
        }

        // クリエイティブモードの場合は無限にブロックを使用できる
        int availableBlocks;
        if (player.getGameMode() == GameMode.CREATIVE) {
            // MAX_VALUE only makes the min below pick BLOCKS_TO_PLACE.
            availableBlocks = Integer.MAX_VALUE;
        } else {
            availableBlocks = itemInHand.getAmount();
        }

        // For example, a survival stack of 3 allows at most 3 placements.
        int blocksToPlace = Math.min(BLOCKS_TO_PLACE, availableBlocks);

        if (blocksToPlace <= 0) {
            return;
        }

        // プレイヤーの視線に沿って最大5個分のブロックを配置
        Location startLoc = player.getEyeLocation();
        Vector direction = startLoc.getDirection().normalize();
        World world = player.getWorld();

        // 最初に障害物をチェック
        for (int i = 1; i <= blocksToPlace; i++) {
            // Points sit 1..n block lengths from the eyes along the ray, not on grid steps, so two
            // points can land in the same block.
            Location checkLoc = startLoc.clone().add(direction.clone().multiply(i));

            // 近くにあるエンティティを取得
            Collection<Entity> nearbyEntities = world.getNearbyEntities(checkLoc, 0.5, 0.5, 0.5);

            for (Entity entity : nearbyEntities) {
                // The first living entity other than the player ends the whole method, so no
                // blocks are placed, no items are used and no sound plays.
                if (entity instanceof LivingEntity && !entity.equals(player)) {
                    LivingEntity livingEntity = (LivingEntity) entity;

                    // ノックバックを適用
                    Vector knockback = direction.clone().multiply(KNOCKBACK_DISTANCE);
                    // Velocity is replaced, not added, with the unit direction times 6.0.
                    livingEntity.setVelocity(knockback);

                    // 10ダメージを与える（プレイヤーによるダメージとして扱う）
                    livingEntity.damage(DAMAGE, player);

                    return;
                }
            }
        }

        // ブロックを配置
        int blocksPlaced = 0;
        for (int i = 1; i <= blocksToPlace; i++) {
            Location placeLoc = startLoc.clone().add(direction.clone().multiply(i));
            Block targetBlock = placeLoc.getBlock();

            // Placement stops at the first non-air block, so nothing lands beyond an obstacle.
            if (!targetBlock.getType().isAir()) {
                break;
            }

            world.getBlockAt(placeLoc).setType(blockType);
            blocksPlaced++;
        }

        // クリエイティブモード以外の場合はアイテムを消費
        if (player.getGameMode() != GameMode.CREATIVE && blocksPlaced > 0) {
            // Only blocks actually placed are subtracted from the stack read at the start.
            itemInHand.setAmount(itemInHand.getAmount() - blocksPlaced);
            player.getInventory().setItemInMainHand(itemInHand);
        }

        // The sound plays even when zero blocks were placed.
        player.playSound(player.getLocation(), Sound.BLOCK_STONE_PLACE, 1.0f, 1.0f);
    }
}

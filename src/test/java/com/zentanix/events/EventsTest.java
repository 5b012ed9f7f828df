/*
 * Runs the mod's built-in events one at a time with "chaos test <id>" in a started game and checks
 * what they leave behind: blocks, entities, effects and items. The interval is raised to 3600 s,
 * which is 72000 ticks and longer than any test here runs, so no timed event mixes in. trace()
 * snapshots the status output so a test can see whether an event changed anything, while block()
 * and fireballs() read the level directly. The block checks rely on the flat world, with the
 * player's feet at y 64 near the origin.
 */
package com.zentanix.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosEventRegistry;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/**
 * The built-in events, run with chaos test in the game the launcher starts.
 */
class EventsTest extends GameTestBase {

    /** What status shows of the world and the players. */
    private List<String> trace() {
        // Records where the log ends so that only the lines status prints are copied; the copy
        // keeps the snapshot fixed as the log grows.
        int from = game.printed.size();
        game.status();
        return List.copyOf(game.printed.subList(from, game.printed.size()));
    }

    private long fireballs() {
        // Counts every LargeFireball now in the level, whatever spawned it.
        return game.level.entities.stream().filter(e -> e instanceof LargeFireball).count();
    }

    private Block block(int x, int y, int z) {
        return game.level.m_8055_(new BlockPos(x, y, z)).getBlock();
    }

    @Test
    void everyRegisteredEventRunsAndLeavesATrace() {
        start("Steve", "Alex");
        game.tick();
        game.handle("chaos interval 3600");
        List<AbstractChaosEvent> events = List.copyOf(ChaosEventRegistry.getAllEvents());
        // Pins the registry size, so adding or removing an event means changing this number.
        assertEquals(262, events.size());
        for (AbstractChaosEvent event : events) {
            List<String> before = trace();
            game.handle("chaos test " + event.getId());
            // Each event must change what status prints; the tick between events lets persistent
            // ones advance before the next one starts.
            assertNotEquals(before, trace(), event.getId() + " left no trace");
            game.tick();
        }
        // Every persistent event ticks to its end.
        game.tick(2400);
    }

    @Test
    void persistentEventTicksThenEnds() {
        start("Steve", "Alex");
        game.tick();
        game.handle("chaos interval 3600");
        game.handle("chaos test meteor_shower");
        game.tick(20);
        // The count stays at 18 from tick 200 to tick 400, so the shower adds no fireball after it
        // ends.
        assertEquals(2, fireballs());
        game.tick(180);
        assertEquals(18, fireballs());
        game.tick(200);
        assertEquals(18, fireballs());
    }

    @Test
    void blocksAreOnlyPlacedWhereTheFlatWorldAllows() {
        start("Steve");
        game.tick();
        game.handle("chaos interval 3600");
        // Steve faces south, so the spire rises from two blocks south of his feet.
        BlockPos blocked = new BlockPos(0, 66, 2);
        // A block is placed in the spire's column at y 66 first; the loop expects it kept there,
        // with the spire's block at y 64, 65, 67 and 68.
        game.level.m_46597_(blocked, Blocks.f_50069_.m_49966_());
        game.handle("chaos test obsidian_spire");
        for (int y = 64; y < 69; y++) {
            assertEquals(y == 66 ? Blocks.f_50069_ : Blocks.f_50080_, block(0, y, 2));
        }

        game.handle("chaos test ore_transmutation");
        // Only the stone of the 7 x 4 x 7 scan turns to ore: the three layers below the feet.
        long ores = game.level.changedBlocks.keySet().stream().filter(p -> p.m_123342_() < 64).count();
        assertEquals(7 * 7 * 3, ores);

        // Bamboo stops under a roof, the spire's cap keeps the obsidian there, and no target
        // takes the player's head.
        game.level.m_46597_(new BlockPos(1, 65, 0), Blocks.f_50069_.m_49966_());
        game.handle("chaos test bamboo_forest_sprout");
        assertEquals(List.of(Blocks.f_50571_, Blocks.f_50069_, Blocks.f_50016_), List.of(block(1, 64, 0), block(1, 65, 0), block(1, 66, 0)));
        game.handle("chaos test purpur_palace_monument");
        // After the monument, y 68 of the spire column still holds the spire's block.
        assertEquals(Blocks.f_50080_, block(0, 68, 2));
        // 200 runs give the target event many chances to reach head height at (0, 65, 0), and that
        // block must stay Blocks.f_50016_.
        for (int i = 0; i < 200; i++) {
            game.handle("chaos test target_practice_range");
        }
        assertEquals(Blocks.f_50016_, block(0, 65, 0));
    }

    @Test
    void giftsThatDoNotFitAreDroppedAndReplacedGearIsGivenBack() {
        start("Steve");
        game.tick();
        game.handle("chaos interval 3600");
        ServerPlayer steve = game.localPlayer();
        // All 36 main inventory slots get full stacks of 64, and the head and offhand slots are
        // filled, so every gift must either drop or replace worn gear.
        for (int slot = 0; slot < 36; slot++) {
            steve.m_150109_().m_6836_(slot, new ItemStack(Items.f_42415_, 64));
        }
        steve.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42480_));
        steve.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
        game.handle("chaos test maxed_trident_gift");
        game.handle("chaos test totem_of_undying_gift");
        game.handle("chaos test pumpkin_head_spook");
        game.handle("chaos test ancient_enchanted_books");

        List<ItemStack> dropped = game.level.entities.stream().filter(e -> e instanceof ItemEntity)
                .map(e -> ((ItemEntity) e).stack).toList();
        // Drops are grouped by their item's string form; the head and offhand items set above
        // appear once each, because the events replaced them and there was no free slot to take
        // them back.
        assertEquals(Map.of("f_42713_", 1L, "f_42740_", 1L, "f_42480_", 1L, "f_42687_", 1L, "f_42690_", 3L),
                dropped.stream().collect(Collectors.groupingBy(stack -> stack.getItem().toString(), Collectors.counting())));
        // The books pass their enchantments on in an anvil: they are stored, not the book's own.
        assertTrue(dropped.stream().anyMatch(stack -> stack.enchantments.isEmpty()
                && stack.storedEnchantments.equals(Map.of(Enchantments.f_44962_, 1))));
    }

    @Test
    void gravityAndBlizzardGiveWhatTheyPromise() {
        start("Steve");
        game.tick();
        game.handle("chaos interval 3600");
        game.handle("chaos test high_gravity");
        // High gravity must leave an effect on the player, and the blizzard must change the block
        // at (1, 64, 0), beside the feet.
        assertTrue(game.localPlayer().effects.containsKey(MobEffects.f_19613_));
        game.handle("chaos test blizzard_freeze");
        assertEquals(Blocks.f_152499_, block(1, 64, 0));
    }
}

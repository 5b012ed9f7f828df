package com.zentanix.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosEventRegistry;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/**
 * The built-in events, run with chaos test in the game the launcher starts.
 */
class EventsTest extends GameTestBase {

    /** What status shows of the world and the players. */
    private List<String> trace() {
        int from = game.printed.size();
        game.status();
        return List.copyOf(game.printed.subList(from, game.printed.size()));
    }

    private long fireballs() {
        return game.level.entities.stream().filter(e -> e instanceof LargeFireball).count();
    }

    @Test
    void everyRegisteredEventRunsAndLeavesATrace() {
        start("Steve", "Alex");
        game.tick();
        game.handle("chaos interval 3600");
        List<AbstractChaosEvent> events = List.copyOf(ChaosEventRegistry.getAllEvents());
        assertEquals(262, events.size());
        for (AbstractChaosEvent event : events) {
            List<String> before = trace();
            game.handle("chaos test " + event.getId());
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
        game.level.m_46597_(blocked, Blocks.f_50069_.m_49966_());
        game.handle("chaos test obsidian_spire");
        for (int y = 64; y < 69; y++) {
            assertEquals(y == 66 ? Blocks.f_50069_ : Blocks.f_50080_, game.level.m_8055_(new BlockPos(0, y, 2)).getBlock());
        }

        game.handle("chaos test ore_transmutation");
        // Only the stone of the 7 x 4 x 7 scan turns to ore: the three layers below the feet.
        long ores = game.level.changedBlocks.keySet().stream().filter(p -> p.m_123342_() < 64).count();
        assertEquals(7 * 7 * 3, ores);
    }
}

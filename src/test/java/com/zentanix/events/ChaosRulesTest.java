/*
 * Drives the event manager in a test game using probe events that count how often they are asked,
 * started, ticked and ended. Every test but the first starts the game and runs one tick before
 * setting up probes. Results then depend only on the manager's filtering, weighting, countdowns
 * and combo timing. trigger() runs one random draw with the current saved settings.
 */
package com.zentanix.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.ChaosDifficulty;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;
import com.zentanix.events.data.ChaosWorldSavedData;
import com.zentanix.events.manager.ChaosEventManager;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

/**
 * The rules that the jobs rest on: how saved settings load, which events the draw may pick, how it
 * weighs them, and how durations, cooldowns and combos count.
 */
class ChaosRulesTest extends GameTestBase {

    private List<ServerPlayer> players() {
        return game.server.m_6846_().m_11314_();
    }

    private void trigger() {
        ChaosEventManager.get().triggerRandomEvent(game.level, players(), data());
    }

    @Test
    void savedSettingsLoadWithDefaultsAndAFloor() {
        CompoundTag tag = new CompoundTag();
        ChaosWorldSavedData empty = ChaosWorldSavedData.load(tag);
        assertFalse(empty.isConfigured());
        assertEquals(ChaosDifficulty.NORMAL, empty.getDifficulty());
        assertEquals(10, empty.getEventIntervalSeconds());
        assertEquals(DangerLevel.NORMAL, empty.getCustomMaxDanger());
        assertEquals(RewardLevel.NORMAL, empty.getCustomRewardLevel());
        for (ChaosCategory category : ChaosCategory.values()) {
            assertTrue(empty.isCategoryEnabled(category));
        }

        // An unknown difficulty name and an unknown danger name both fall back to NORMAL, and an
        // interval of 1 is raised to the floor of 3.
        tag.m_128359_("Difficulty", "CHAOTIC");
        tag.m_128405_("EventInterval", 1);
        tag.m_128359_("CustomMaxDanger", "LETHAL");
        tag.m_128359_("CustomRewardLevel", "HIGH");
        // Only MOB is written, so WORLD, which is absent from the tag, must still read as enabled.
        CompoundTag categories = new CompoundTag();
        categories.m_128379_("MOB", false);
        tag.m_128365_("Categories", categories);
        ChaosWorldSavedData loaded = ChaosWorldSavedData.load(tag);
        assertEquals(ChaosDifficulty.NORMAL, loaded.getDifficulty());
        assertEquals(3, loaded.getEventIntervalSeconds());
        assertEquals(DangerLevel.NORMAL, loaded.getCustomMaxDanger());
        assertEquals(RewardLevel.HIGH, loaded.getCustomRewardLevel());
        assertFalse(loaded.isCategoryEnabled(ChaosCategory.MOB));
        assertTrue(loaded.isCategoryEnabled(ChaosCategory.WORLD));
    }

    @Test
    void drawKeepsToTheDifficultyAndCategories() {
        start();
        game.tick();
        // Every danger and reward pair in every category; none triggers, so canTrigger shows which
        // events passed the filters.
        List<ProbeEvent> probes = ProbeEvent.replaceAll((i, id) -> new ProbeEvent(id, ChaosCategory.values()[i / 25 % 8],
                DangerLevel.values()[i % 5], EventRarity.COMMON, RewardLevel.values()[i / 5 % 5], 0, 0, false));
        // Index i maps to danger i % 5, reward i / 5 % 5 and category i / 25 % 8. For example, i =
        // 38 gives danger HARD, reward NORMAL and category index 1.
        ChaosWorldSavedData data = data();

        data.setDifficulty(ChaosDifficulty.EASY);
        assertPassing(probes, p -> p.getDangerLevel().getLevel() <= 1 && p.getRewardLevel().getLevel() <= 1);
        data.setDifficulty(ChaosDifficulty.NORMAL);
        assertPassing(probes, p -> p.getDangerLevel().getLevel() <= 2 && p.getRewardLevel() != RewardLevel.OP);
        data.setDifficulty(ChaosDifficulty.HARD);
        assertPassing(probes, p -> true);

        data.setDifficulty(ChaosDifficulty.PROGRESSIVE);
        // Progressive caps danger by day, where day is the time / 24000: day 0 allows 1, 50000 is
        // day 2 and allows 2, 72000 is day 3 and allows 3, and 144000 is day 6 and allows 4.
        // Reward is not limited.
        long[][] dayCaps = {{0, 1}, {50000, 2}, {72000, 3}, {144000, 4}};
        for (long[] dayCap : dayCaps) {
            game.level.m_8615_(dayCap[0]);
            assertPassing(probes, p -> p.getDangerLevel().getLevel() <= dayCap[1]);
        }

        // Custom uses the set levels as maximums (HARD is 3, LOW is 1) and drops each disabled
        // category.
        data.setDifficulty(ChaosDifficulty.CUSTOM);
        data.setCustomMaxDanger(DangerLevel.HARD);
        data.setCustomRewardLevel(RewardLevel.LOW);
        data.setCategoryEnabled(ChaosCategory.MOB, false);
        assertPassing(probes, p -> p.getDangerLevel().getLevel() <= 3 && p.getRewardLevel().getLevel() <= 1
                && p.getCategory() != ChaosCategory.MOB);
        // canTrigger is false for every probe, so the filters are checked without any event
        // starting.
        assertTrue(probes.stream().noneMatch(p -> p.started > 0));
    }

    /**
     * A passing probe must be asked exactly once and a failing one never, which shows that
     * filtered events are removed before canTrigger is consulted.
     */
    private void assertPassing(List<ProbeEvent> probes, Predicate<ProbeEvent> rule) {
        probes.forEach(p -> p.asked = 0);
        trigger();
        for (ProbeEvent probe : probes) {
            assertEquals(rule.test(probe) ? 1 : 0, probe.asked,
                    () -> data().getDifficulty() + " on day " + game.level.m_46468_() / 24000 + ": " + probe.getDangerLevel()
                            + " " + probe.getRewardLevel() + " " + probe.getCategory());
        }
    }

    @Test
    void drawWeighsEventsByRarity() {
        start();
        game.tick();
        ProbeEvent common = ProbeEvent.triggerable("common", EventRarity.COMMON, 0, 0);
        ProbeEvent legendary = ProbeEvent.triggerable("legendary", EventRarity.LEGENDARY, 0, 0);
        ProbeEvent.installOnly(common, legendary);
        // The 1030 draws are ten times the weight total of 103, so the expected legendary count is
        // 1030 * 3 / 103 = 30. The 5 to 80 band leaves room for chance.
        for (int i = 0; i < 1030; i++) {
            trigger();
        }
        // Weights 100 and 3: about 1000 and 30.
        assertEquals(1030, common.started + legendary.started);
        assertTrue(legendary.started >= 5 && legendary.started <= 80, "legendary picked " + legendary.started + " times");
    }

    @Test
    void durationsAndCooldownsCountDownEachTick() {
        start();
        game.tick();
        game.handle("chaos interval 3600");
        ProbeEvent persistent = ProbeEvent.triggerable("persistent", EventRarity.COMMON, 3, 0);
        ProbeEvent cooling = ProbeEvent.triggerable("cooling", EventRarity.COMMON, 0, 2);
        ProbeEvent.installOnly(persistent, cooling);

        ChaosEventManager.get().executeEvent(game.level, players(), persistent);
        game.tick(2);
        assertEquals(2, persistent.ticks);
        assertEquals(0, persistent.ended);
        // Duration 3: the first two ticks call onTick, and the third ends the event instead of
        // ticking it, so ticks stays at 2.
        game.tick();
        assertEquals(2, persistent.ticks);
        assertEquals(1, persistent.ended);

        ChaosEventManager.get().executeEvent(game.level, players(), cooling);
        cooling.asked = 0;
        // Cooldown 2 with a draw before each tick: the probe is skipped while 2 and then 1 ticks
        // remain, and is asked again once two ticks have passed.
        trigger();
        game.tick();
        trigger();
        assertEquals(0, cooling.asked);
        game.tick();
        trigger();
        assertEquals(1, cooling.asked);
    }

    @Test
    void eventsWithinFifteenSecondsCountAsACombo() {
        start();
        game.tick();
        ProbeEvent probe = ProbeEvent.triggerable("combo", EventRarity.COMMON, 0, 0);
        ProbeEvent.installOnly(probe);
        // Combo window: a gap of 299 ticks counts as a combo, but a gap of 300 ticks (15 seconds
        // at 20 ticks per second) does not.
        game.level.gameTime = 1_000_000;
        ChaosEventManager.get().executeEvent(game.level, players(), probe);
        game.level.gameTime += 299;
        ChaosEventManager.get().executeEvent(game.level, players(), probe);
        assertTrue(printed("[chat] [CHAOS EVENT] [Common] Probe (COMBO x2!)"));
        // Clearing the output means the next check sees only the third announcement.
        game.printed.clear();
        game.level.gameTime += 300;
        ChaosEventManager.get().executeEvent(game.level, players(), probe);
        assertTrue(printed("[chat] [CHAOS EVENT] [Common] Probe"));
    }
}

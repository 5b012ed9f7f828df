/*
 * Checks the chaos commands and the settings packet on the server side. Lines typed through
 * game.handle act as the host, while the permission test builds a CommandSourceStack and a
 * NetworkEvent.Context for the second player. The timer tests first replace every registered event
 * with ProbeEvent, so only one triggerable probe can fire, and then count its starts against
 * ticks. Results are read from printed chat lines and from the saved world data.
 */
package com.zentanix.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zentanix.events.api.ChaosDifficulty;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;
import com.zentanix.events.network.UpdateChaosSettingsPacket;

import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import org.junit.jupiter.api.Test;
import standin.Game;

/**
 * The server-side jobs, run as a player types them in the game the launcher starts.
 */
class ServerJobsTest extends GameTestBase {

    /**
     * Any chat line with the event prefix counts, whichever event sent it.
     */
    private boolean eventAnnounced() {
        return game.printed.stream().anyMatch(l -> l.startsWith("[chat] [CHAOS EVENT]"));
    }

    @Test
    void difficultyCommandBroadcastsAndIsStored() {
        start();
        game.tick();
        game.handle("chaos difficulty hard");
        assertTrue(printed("[chat] [CHAOS] Difficulty set to: Hard"));
        assertEquals(ChaosDifficulty.HARD, data().getDifficulty());
    }

    @Test
    void intervalCommandRestartsTheTimerWithinItsRange() {
        start();
        // installOnly runs before the first tick, so the probe is the only event able to fire.
        ProbeEvent.installOnly(ProbeEvent.triggerable("timer", EventRarity.COMMON, 0, 0));
        game.tick();
        game.handle("chaos interval 5");
        assertTrue(printed("Chaos event interval set to: 5 seconds."));
        // 5 seconds is 100 ticks at 20 per second, so nothing is announced by tick 99 and an
        // announcement comes on tick 100.
        game.tick(99);
        assertFalse(eventAnnounced());
        game.tick();
        assertTrue(eventAnnounced());

        game.handle("chaos interval 1");
        // The parse error cites the argument's minimum of 2, and the stored interval stays at 5.
        assertTrue(printed("[error] Integer must not be less than 2, found 1 at position 15: ... interval <--[HERE]"));
        assertEquals(5, data().getEventIntervalSeconds());
    }

    @Test
    void onlyTheHostOrAnOperatorChangesSettings() throws CommandSyntaxException {
        start("Steve", "Alex");
        game.tick();
        // The second player in the list acts as the guest here.
        ServerPlayer guest = game.server.m_6846_().m_11314_().get(1);
        assertThrows(CommandSyntaxException.class,
                () -> game.server.dispatcher.execute("chaos difficulty hard", new CommandSourceStack(guest)));
        // A settings packet handled in the guest's context must not change the difficulty either,
        // even after a tick.
        new UpdateChaosSettingsPacket(ChaosDifficulty.HARD, 5, DangerLevel.DEADLY, RewardLevel.OP, Map.of())
                .handle(() -> new NetworkEvent.Context(true, guest));
        game.tick();
        assertEquals(ChaosDifficulty.NORMAL, data().getDifficulty());

        // With permission level 2 the guest runs the same command that failed above.
        guest.permissionLevel = 2;
        game.server.dispatcher.execute("chaos difficulty hard", new CommandSourceStack(guest));
        assertEquals(ChaosDifficulty.HARD, data().getDifficulty());
    }

    @Test
    void testCommandReportsUnknownAndMalformedIds() {
        start();
        game.handle("chaos test nonexistent");
        // An id without a namespace is looked up under randomchaosevents, while text with a space
        // and '!' fails the id format check instead.
        assertTrue(printed("[error] Chaos Event not found: randomchaosevents:nonexistent"));
        game.handle("chaos test Bad Id!");
        assertTrue(printed("[error] Invalid event ID format!"));
    }

    @Test
    void settingsSurviveARestart() {
        start();
        game.tick();
        game.handle("chaos difficulty hard");
        game.handle("chaos interval 5");
        game.handle("stop");

        // start() reuses the same @TempDir, so the restarted game loads the world that stop left.
        Game restarted = start();
        restarted.tick();
        assertEquals(ChaosDifficulty.HARD, data().getDifficulty());
        assertEquals(5, data().getEventIntervalSeconds());
    }

    @Test
    void timerFiresAnEventOnEveryPlayerEachInterval() {
        start("Steve", "Alex");
        ProbeEvent probe = ProbeEvent.triggerable("timer", EventRarity.COMMON, 0, 0);
        ProbeEvent.installOnly(probe);
        // With the default timer the first event fires on tick 200 and gets every online player in
        // list order; the next one comes 200 ticks later.
        game.tick(199);
        assertEquals(0, probe.started);
        game.tick();
        assertEquals(1, probe.started);
        assertEquals(game.server.m_6846_().m_11314_(), probe.startedWith);
        assertTrue(printed("[chat] [CHAOS EVENT] [Common] Probe"));
        for (String player : List.of("Steve", "Alex")) {
            assertTrue(printed("[title " + player + "] Probe"));
            assertTrue(printed("[subtitle " + player + "] [Common] A test event"));
        }
        game.tick(200);
        assertEquals(2, probe.started);
    }
}

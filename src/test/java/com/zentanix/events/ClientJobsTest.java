/*
 * Drives the chaos menu through console lines: "chaos menu" plus a tick opens the difficulty
 * selection screen, "click N" presses the button printed as N, and "look" prints what the client
 * shows. Each test checks the printed lines, game.client.screen and the saved world data read
 * through data(). Chosen settings are checked after a further tick, once the screen has already
 * closed.
 */
package com.zentanix.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.ChaosDifficulty;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.RewardLevel;
import com.zentanix.events.client.CustomConfigScreen;
import com.zentanix.events.client.DifficultySelectionScreen;

import org.junit.jupiter.api.Test;

/**
 * The client-side jobs: the menu, its two screens, the HUD and the camera flip, used through the
 * console's look and click in the stand-in client.
 */
class ClientJobsTest extends GameTestBase {

    /**
     * Every caller uses this before any click or look, and the tick follows the command before
     * either happens.
     */
    private void openMenu() {
        game.handle("chaos menu");
        game.tick();
    }

    private void clicks(String... buttons) {
        for (String button : buttons) {
            game.handle("click " + button);
        }
    }

    /**
     * Matches the chat broadcast sent when settings are applied, whatever difficulty it names; the
     * close test uses it to show that closing sends nothing.
     */
    private boolean settingsSent() {
        return game.printed.stream().anyMatch(l -> l.startsWith("[chat] [CHAOS] Difficulty updated to:"));
    }

    @Test
    void menuCommandOpensTheSelectionScreen() {
        start();
        game.tick();
        openMenu();
        game.handle("look");
        assertTrue(printed("[screen] Chaos Mode - Difficulty Selection"));
        assertTrue(printed("[button 6] Close"));
        // Close is button 6, and no button 7 exists on the selection screen.
        assertFalse(printed("[button 7] Close"));
        // Clicking Close clears the screen, and even after a tick no difficulty update is
        // broadcast.
        clicks("6");
        game.tick();
        assertNull(game.client.screen);
        assertFalse(settingsSent());
    }

    @Test
    void presetAppliesItsSettings() {
        start();
        game.tick();
        openMenu();
        // Button 1 is the Easy preset: the screen closes at once, and after a tick the chat
        // reports Easy at a 10 second interval while the saved danger and reward become EASY and
        // LOW.
        clicks("1");
        assertNull(game.client.screen);
        game.tick();
        assertTrue(printed("[chat] [CHAOS] Difficulty updated to: Easy (Interval: 10s)"));
        assertEquals(ChaosDifficulty.EASY, data().getDifficulty());
        assertEquals(DangerLevel.EASY, data().getCustomMaxDanger());
        assertEquals(RewardLevel.LOW, data().getCustomRewardLevel());
    }

    @Test
    void customScreenChoicesReachTheSavedSettings() {
        start();
        game.tick();
        openMenu();
        // Button 5 opens the custom screen; its button 13 goes back to the selection screen, and
        // button 5 then opens the custom screen again.
        clicks("5");
        assertInstanceOf(CustomConfigScreen.class, game.client.screen);
        clicks("13");
        assertInstanceOf(DifficultySelectionScreen.class, game.client.screen);
        clicks("5");
        // Interval 10 -> 30; danger Normal -> Hard -> Deadly -> Harmless -> Easy; reward Normal ->
        // High -> OP -> None -> Low; World Events off.
        clicks("1", "2", "2", "2", "2", "3", "3", "3", "3", "6", "12");
        // Button 12 closes the custom screen, and the tick below carries the clicked choices into
        // the saved data.
        assertNull(game.client.screen);
        game.tick();
        assertTrue(printed("[chat] [CHAOS] Difficulty updated to: Custom (Interval: 30s)"));
        assertEquals(ChaosDifficulty.CUSTOM, data().getDifficulty());
        assertEquals(30, data().getEventIntervalSeconds());
        assertEquals(DangerLevel.EASY, data().getCustomMaxDanger());
        assertEquals(RewardLevel.LOW, data().getCustomRewardLevel());
        // Only WORLD is switched off; MOB stays enabled, so the toggle touches one category.
        assertFalse(data().isCategoryEnabled(ChaosCategory.WORLD));
        assertTrue(data().isCategoryEnabled(ChaosCategory.MOB));
    }

    @Test
    void hudShowsTheCountdownAndTheLastEvent() {
        start();
        // After 50 ticks the HUD shows 7.5 s left: 7.5 s is 150 ticks at 20 per second, and 50 +
        // 150 gives the first event at tick 200, as the server timer test expects.
        game.tick(50);
        game.handle("look");
        assertTrue(printed("[text] NEXT EVENT IN: 7.5s"));
        // gameTime is moved far ahead before the two runs, and the second run of the same event
        // shows in the HUD as a combo of 2.
        game.level.gameTime = 1_000_000;
        game.handle("chaos test diamond_rain");
        game.handle("chaos test diamond_rain");
        game.tick(5);
        game.handle("look");
        assertTrue(printed("[text] EVENT: Diamond Rain (CHAOS COMBO x2!)"));
    }

    @Test
    void cameraFlipsForTwoHundredTicks() {
        start();
        game.tick();
        game.handle("chaos test camera_flip");
        // After 199 of the 200 ticks the roll is still 180; one more tick restores it to 0.
        game.tick(199);
        game.handle("look");
        assertTrue(printed("[camera] roll 180.0"));
        game.tick();
        // Clearing the log makes the next check see only this look's output.
        game.printed.clear();
        game.handle("look");
        assertTrue(printed("[camera] roll 0.0"));
    }
}

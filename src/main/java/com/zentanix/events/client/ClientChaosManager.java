/*
 * Holds HUD values pushed from the server and a tick countdown for a camera flip. Every field is
 * static, so the overlay, the camera hook and the tick handler all read one shared copy.
 */
package com.zentanix.events.client;

import net.minecraft.client.Minecraft;

public class ClientChaosManager {
    /**
     * Defaults shown before the first update; the name "None" keeps the HUD's event line hidden.
     */
    private static float timeRemaining = 10.0f;
    private static String lastEventName = "None";
    private static String lastRarityColor = "§f";
    private static String lastDangerColor = "§a";
    private static int comboCount = 0;

    private static int cameraFlipTicksRemaining = 0;

    public static void updateHud(float time, String eventName, String rarityColor, String dangerColor, int combo) {
        timeRemaining = time;
        lastEventName = eventName;
        lastRarityColor = rarityColor;
        lastDangerColor = dangerColor;
        comboCount = combo;
    }

    /**
     * Overwrites any running flip rather than adding to it; zero or a negative value ends it at
     * once.
     */
    public static void triggerCameraFlip(int durationTicks) {
        cameraFlipTicksRemaining = durationTicks;
    }

    public static void clientTick() {
        // Counts down once per call and stops at zero, e.g. a duration of 40 stays flipped for 40
        // calls.
        if (cameraFlipTicksRemaining > 0) {
            cameraFlipTicksRemaining--;
        }
    }

    public static boolean isCameraFlipped() {
        return cameraFlipTicksRemaining > 0;
    }

    public static float getTimeRemaining() {
        return timeRemaining;
    }

    public static String getLastEventName() {
        return lastEventName;
    }

    public static String getLastRarityColor() {
        return lastRarityColor;
    }

    public static String getLastDangerColor() {
        return lastDangerColor;
    }

    public static int getComboCount() {
        return comboCount;
    }

    public static void openDifficultyScreen() {
        Minecraft.m_91087_().m_91152_(new DifficultySelectionScreen());
    }
}

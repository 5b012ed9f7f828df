/*
 * Draws a centred readout near the top of the screen from values held in ClientChaosManager. The
 * first line is a countdown to the next event. A second line shows the last event and any combo
 * count, once a name other than the "None" placeholder has arrived. Each line gets a backing
 * rectangle sized from its measured text width.
 */
package com.zentanix.events.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class ChaosHudOverlay implements IGuiOverlay {
    /**
     * Single shared instance, registered as an overlay by ClientEventsHandler.
     */
    public static final ChaosHudOverlay INSTANCE = new ChaosHudOverlay();

    @Override
    public void render(ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91066_.f_92062_ || mc.f_91074_ == null) return;

        Font font = mc.f_91062_;
        int x = screenWidth / 2;
        int y = 10;

        // Timer formatting
        float timeRemaining = ClientChaosManager.getTimeRemaining();
        // Negative time is clamped to zero and shown with one decimal, e.g. 4.04 gives "4.0s" and
        // -0.7 gives "0.0s".
        String timeStr = String.format("%.1fs", Math.max(0.0f, timeRemaining));
        String nextEventText = "§e§lNEXT EVENT IN: §f" + timeStr;

        int textWidth = font.m_92895_(nextEventText);
        
        // Draw background plate for readability
        guiGraphics.m_280509_(x - textWidth / 2 - 6, y - 3, x + textWidth / 2 + 6, y + 11, 0x88000000);
        guiGraphics.m_280137_(font, nextEventText, x, y, 0xFFFFFF);

        String lastEvent = ClientChaosManager.getLastEventName();
        // "None" is ClientChaosManager's starting name, so this line stays hidden until the server
        // sends an event.
        if (lastEvent != null && !lastEvent.equals("None")) {
            int combo = ClientChaosManager.getComboCount();
            String rarityCol = ClientChaosManager.getLastRarityColor();
            String dangerCol = ClientChaosManager.getLastDangerColor();
            
            String eventDisplay = "§7EVENT: " + rarityCol + dangerCol + lastEvent;
            // The suffix appears only from 2 upward, since a combo of 1 is a single event.
            if (combo > 1) {
                eventDisplay += " §6§l(CHAOS COMBO x" + combo + "!)";
            }

            int eventWidth = font.m_92895_(eventDisplay);
            // The second line sits 15 pixels lower, below the first plate's bottom edge at y + 11.
            int eventY = y + 15;
            guiGraphics.m_280509_(x - eventWidth / 2 - 6, eventY - 3, x + eventWidth / 2 + 6, eventY + 11, 0x88000000);
            guiGraphics.m_280137_(font, eventDisplay, x, eventY, 0xFFFFFF);
        }
    }
}

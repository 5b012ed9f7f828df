/*
 * Screen for building a custom rule set. The player cycles an interval, a danger ceiling and a
 * reward ceiling, and toggles each event category. The result is sent to the server as a CUSTOM
 * settings packet, and the screen then closes. Choices live in instance fields, so each new
 * screen, such as the one the difficulty screen opens, starts from the defaults. Each click
 * handler rebuilds its own button label from the new value.
 */
package com.zentanix.events.client;

import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.ChaosDifficulty;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.RewardLevel;
import com.zentanix.events.network.ChaosPacketHandler;
import com.zentanix.events.network.UpdateChaosSettingsPacket;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class CustomConfigScreen extends Screen {
    /**
     * Seconds; the button cycles it among 5, 10, 30, 60 and 300.
     */
    private int intervalSeconds = 10;
    private DangerLevel selectedDanger = DangerLevel.NORMAL;
    private RewardLevel selectedReward = RewardLevel.NORMAL;
    /**
     * The constructor fills this with every category set to true, so each get in the toggle
     * handlers finds a Boolean to unbox.
     */
    private final Map<ChaosCategory, Boolean> categoryStates = new EnumMap<>(ChaosCategory.class);

    private Button intervalButton;
    private Button dangerButton;
    private Button rewardButton;

    public CustomConfigScreen() {
        super(Component.m_237113_("Custom Chaos Mode"));
        for (ChaosCategory cat : ChaosCategory.values()) {
            categoryStates.put(cat, true);
        }
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Two 160-wide columns: the left one runs from 170 to 10 left of centre, and the right one
        // starts 10 right of centre, leaving a 20 pixel gap.
        int leftCol = this.f_96543_ / 2 - 170;
        int rightCol = this.f_96543_ / 2 + 10;
        int y = 50;

        intervalButton = this.m_142416_(Button.m_253074_(Component.m_237113_("Interval: " + intervalSeconds + "s"), button -> {
            // Cycles 5, 10, 30, 60, 300 and then back to 5; any value outside that chain also
            // resets to 5.
            if (intervalSeconds == 5) intervalSeconds = 10;
            else if (intervalSeconds == 10) intervalSeconds = 30;
            else if (intervalSeconds == 30) intervalSeconds = 60;
            else if (intervalSeconds == 60) intervalSeconds = 300;
            else intervalSeconds = 5;
            button.m_93666_(Component.m_237113_("Interval: " + intervalSeconds + "s"));
        }).m_252987_(leftCol, y, 160, 20).m_253136_());

        dangerButton = this.m_142416_(Button.m_253074_(Component.m_237113_("Max Danger: " + selectedDanger.getDisplayName()), button -> {
            // Modulo over the constants wraps from the last level back to the first, following
            // DangerLevel's declaration order.
            int next = (selectedDanger.ordinal() + 1) % DangerLevel.values().length;
            selectedDanger = DangerLevel.values()[next];
            button.m_93666_(Component.m_237113_("Max Danger: " + selectedDanger.getDisplayName()));
        }).m_252987_(leftCol, y + 25, 160, 20).m_253136_());

        rewardButton = this.m_142416_(Button.m_253074_(Component.m_237113_("Max Reward: " + selectedReward.getDisplayName()), button -> {
            int next = (selectedReward.ordinal() + 1) % RewardLevel.values().length;
            selectedReward = RewardLevel.values()[next];
            button.m_93666_(Component.m_237113_("Max Reward: " + selectedReward.getDisplayName()));
        }).m_252987_(leftCol, y + 50, 160, 20).m_253136_());

        int catY = 50;
        for (ChaosCategory cat : ChaosCategory.values()) {
            // One toggle per category, stacked 22 pixels apart from y 50; with eight categories
            // the last sits at y 204.
            this.m_142416_(Button.m_253074_(Component.m_237113_(cat.getDisplayName() + ": " + (categoryStates.get(cat) ? "§aON" : "§cOFF")), button -> {
                // The captured cat ties each handler to its own category's entry.
                boolean newVal = !categoryStates.get(cat);
                categoryStates.put(cat, newVal);
                button.m_93666_(Component.m_237113_(cat.getDisplayName() + ": " + (newVal ? "§aON" : "§cOFF")));
            }).m_252987_(rightCol, catY, 160, 20).m_253136_());
            catY += 22;
        }

        this.m_142416_(Button.m_253074_(Component.m_237113_("§a§lSAVE & START"), button -> {
            // Sends the current interval, ceilings and category map under the CUSTOM difficulty,
            // then closes the screen.
            ChaosPacketHandler.CHANNEL.sendToServer(new UpdateChaosSettingsPacket(
                    ChaosDifficulty.CUSTOM,
                    intervalSeconds,
                    selectedDanger,
                    selectedReward,
                    categoryStates
            ));
            this.m_7379_();
        }).m_252987_(this.f_96543_ / 2 - 110, this.f_96544_ - 35, 100, 22).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("Back"), button -> {
            // Opens a new difficulty screen, so the choices made here are dropped.
            if (this.f_96541_ != null) {
                this.f_96541_.m_91152_(new DifficultySelectionScreen());
            }
        }).m_252987_(this.f_96543_ / 2 + 10, this.f_96544_ - 35, 100, 22).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        guiGraphics.m_280137_(this.f_96547_, "§b§lCUSTOM CHAOS CONFIGURATION", this.f_96543_ / 2, 20, 0xFFFFFF);
        
        // Column headings at y 38 sit just above the first buttons at y 50.
        guiGraphics.m_280488_(this.f_96547_, "§eGeneral Rules:", this.f_96543_ / 2 - 170, 38, 0xFFFFFF);
        guiGraphics.m_280488_(this.f_96547_, "§eToggle Categories:", this.f_96543_ / 2 + 10, 38, 0xFFFFFF);

        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }
}

/*
 * Entry screen with one button per difficulty. The four preset buttons each send a settings packet
 * at once and close the screen. The custom button swaps to CustomConfigScreen, and Close only
 * closes. Presets differ only in the difficulty constant and the danger and reward ceilings; each
 * uses a 10 second interval and enables every category.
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

public class DifficultySelectionScreen extends Screen {

    public DifficultySelectionScreen() {
        super(Component.m_237113_("Chaos Mode - Difficulty Selection"));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        int btnWidth = 240;
        int btnHeight = 22;
        // Buttons start a fifth of the way down and step 28 pixels, a 22-high button plus a 6
        // pixel gap; Close sits 32 below the last button above it.
        int startY = this.f_96544_ / 5;

        this.m_142416_(Button.m_253074_(Component.m_237113_("§a§lEASY §7(Harmless & Fun)"), button -> {
            selectPreset(ChaosDifficulty.EASY, 10, DangerLevel.EASY, RewardLevel.LOW);
        }).m_252987_(this.f_96543_ / 2 - btnWidth / 2, startY, btnWidth, btnHeight).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("§e§lNORMAL §7(Balanced Chaos)"), button -> {
            selectPreset(ChaosDifficulty.NORMAL, 10, DangerLevel.NORMAL, RewardLevel.NORMAL);
        }).m_252987_(this.f_96543_ / 2 - btnWidth / 2, startY + 28, btnWidth, btnHeight).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("§c§lHARD §7(Deadly Disasters & OP Rewards)"), button -> {
            // HARD and PROGRESSIVE send the same danger and reward ceilings; only the difficulty
            // constant differs.
            selectPreset(ChaosDifficulty.HARD, 10, DangerLevel.DEADLY, RewardLevel.OP);
        }).m_252987_(this.f_96543_ / 2 - btnWidth / 2, startY + 56, btnWidth, btnHeight).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("§d§lPROGRESSIVE §7(Scales With Time)"), button -> {
            selectPreset(ChaosDifficulty.PROGRESSIVE, 10, DangerLevel.DEADLY, RewardLevel.OP);
        }).m_252987_(this.f_96543_ / 2 - btnWidth / 2, startY + 84, btnWidth, btnHeight).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("§b§lCUSTOM MODE §7(Configure rules & timers)"), button -> {
            // Same null guard as the custom screen's Back button; the new screen starts from its
            // own defaults.
            if (this.f_96541_ != null) {
                this.f_96541_.m_91152_(new CustomConfigScreen());
            }
        }).m_252987_(this.f_96543_ / 2 - btnWidth / 2, startY + 112, btnWidth, btnHeight).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("Close"), button -> {
            this.m_7379_();
        }).m_252987_(this.f_96543_ / 2 - 50, startY + 144, 100, 20).m_253136_());
    }

    /**
     * Builds a fresh category map on each call, so every preset sends all categories enabled,
     * whatever the custom screen held before.
     */
    private void selectPreset(ChaosDifficulty difficulty, int interval, DangerLevel danger, RewardLevel reward) {
        Map<ChaosCategory, Boolean> categories = new EnumMap<>(ChaosCategory.class);
        for (ChaosCategory cat : ChaosCategory.values()) {
            categories.put(cat, true); // default all categories enabled
        }

        // The interval goes as whole seconds, the same unit CustomConfigScreen sends.
        ChaosPacketHandler.CHANNEL.sendToServer(new UpdateChaosSettingsPacket(
                difficulty,
                interval,
                danger,
                reward,
                categories
        ));
        // Closes right after sending, so a preset takes a single click.
        this.m_7379_();
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        guiGraphics.m_280137_(this.f_96547_, "§6§lRANDOM CHAOS EVENTS - CHOOSE DIFFICULTY", this.f_96543_ / 2, 25, 0xFFFFFF);
        guiGraphics.m_280137_(this.f_96547_, "§7How much chaos would you like to experience?", this.f_96543_ / 2, 40, 0xAAAAAA);
        
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }
}

/*
 * Gives every listed player two effects and a sound when the event starts, and does nothing
 * afterwards. Both effects last 240 ticks (12 seconds at 20 ticks per second), which matches the
 * first numeric value passed to the superclass.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class DolphinGraceSurgeEvent extends AbstractChaosEvent {

    public DolphinGraceSurgeEvent() {
        super(
                new ResourceLocation("randomchaosevents", "dolphin_grace_surge"),
                "Dolphin Speed Propulsion",
                "Empowers you with immense water speed and swimming prowess!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.COMMON,
                RewardLevel.NONE,
                240, 400);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Amplifier 2 is level III. The three false flags make the effect non-ambient and hide
            // its particles and icon.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 240, 2, false, false, false));
            // Amplifier 0 is level I. It has the same 240-tick length, so both effects run out
            // together.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 240, 0, false, false, false));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11807_, SoundSource.NEUTRAL, 1.5f, 1.2f);
        }
    }
}

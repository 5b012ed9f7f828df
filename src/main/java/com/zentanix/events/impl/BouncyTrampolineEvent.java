/*
 * Gives each player two timed effects and plays a sound at their position when the event starts.
 * Both effects last 200 ticks, the same as the first number passed to the superclass. Nothing runs
 * per tick.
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

public class BouncyTrampolineEvent extends AbstractChaosEvent {
    public BouncyTrampolineEvent() {
        super(new ResourceLocation("randomchaosevents","bouncy_trampoline"), "Mega Trampoline Bounce",
                "High super jump strength with total fall immunity!", ChaosCategory.GRAVITY, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.NONE, 200, 400);
    }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Amplifier 7 means effect level VIII. All three flags are false, so the effect is not
            // ambient and shows neither particles nor an icon.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 200, 7, false, false, false));
            // Amplifier 0 means level I, with the same hidden flags. It is applied directly after
            // the first effect, so both count down from the same tick.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 200, 0, false, false, false));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12390_, SoundSource.PLAYERS, 2.0f, 1.2f);
        }
    }
}

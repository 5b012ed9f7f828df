/*
 * Applies two mob effects of 200 ticks each to every player in the list, then plays a sound at
 * that player.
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

public class TinyPlayerShrinkEvent extends AbstractChaosEvent {
    public TinyPlayerShrinkEvent() {
        super(new ResourceLocation("randomchaosevents", "tiny_player_shrink"), "Microscopic Dimension", "Extreme speed, high pitch, and small sneak profile!", ChaosCategory.FUNNY, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.NONE, 200, 300);
    }

    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // MobEffectInstance takes the effect, ticks, amplifier and three flags: 200 ticks is
            // 10 seconds at 20 ticks per second, amplifier 2 is level III because amplifiers start
            // at 0, and the three false flags turn off ambient mode, particles and the icon.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 2, false, false, false));
            // Same 200 ticks but amplifier 1, which is level II, so both effects end on the same
            // tick.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 200, 1, false, false, false));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11735_, SoundSource.PLAYERS, 2.0f, 2.0f);
        }
    }
}

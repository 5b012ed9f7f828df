/*
 * Defines an uncommon gravity event that lifts players with one mob effect and then applies a
 * second effect when the event ends. onStart gives each player a 140-tick effect and calls
 * m_5594_. onEnd gives each player a 100-tick effect from MobEffects. The constructor's 140
 * matches the effect length, so the start effect and the event window line up.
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

public class ZeroGravityLevitationEvent extends AbstractChaosEvent {
    public ZeroGravityLevitationEvent() {
        super(new ResourceLocation("randomchaosevents", "zero_gravity_levitation"),
              "Anti-Gravity Wave", "You float upwards helplessly into the atmosphere!",
              ChaosCategory.GRAVITY, DangerLevel.NORMAL, EventRarity.UNCOMMON, RewardLevel.NONE, 140, 400);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Amplifier 1 is used, with the three flags set to false, false, true. The 140 ticks
            // here must stay in step with the constructor's 140, or the effect will outlast or
            // fall short of the event.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 140, 1, false, false, true));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11736_, SoundSource.PLAYERS, 1.0f, 2.0f);
        }
    }

    @Override
    public void onEnd(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // onEnd acts on the players list it receives at that moment. A player who joins
            // mid-event still gets this 100-tick, amplifier-0 effect.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 100, 0, false, false, true));
        }
    }
}

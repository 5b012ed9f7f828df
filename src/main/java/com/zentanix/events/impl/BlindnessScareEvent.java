/*
 * Applies two effects to each player when the event starts, both lasting 100 ticks, and does
 * nothing after that.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

/**
 * Forces darkness vision onto nearby players temporarily.
 */
public class BlindnessScareEvent extends AbstractChaosEvent {

    public BlindnessScareEvent() {
        super(
                new ResourceLocation("randomchaosevents", "blindness_scare"),
                "Sudden Darkness",
                "Total pitch-black darkness engulfs you momentarily!",
                ChaosCategory.DANGEROUS,
                DangerLevel.NORMAL,
                EventRarity.UNCOMMON,
                RewardLevel.NONE,
                100,
                400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // 100 ticks is five seconds at 20 ticks per second; amplifier 0 is the base level.
            player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 100, 0, false, false, true));
            // Same duration and flags as the first effect, so both end together, with particles
            // hidden and the icon shown.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0, false, false, true));
        }
    }
}

/*
 * Plays a hostile sound and applies one long effect to each listed player when the event starts.
 * The effect runs 300 ticks (15 seconds) even though the first numeric constructor value is 0, so
 * its length is set here alone.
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

public class ElderGuardianCurseEvent extends AbstractChaosEvent {

    public ElderGuardianCurseEvent() {
        super(
                new ResourceLocation("randomchaosevents", "elder_guardian_curse"),
                "Elder's Curse",
                "Spooky Elder Guardian jumpscare and mining fatigue!",
                ChaosCategory.DANGEROUS,
                DangerLevel.HARD,
                EventRarity.RARE,
                RewardLevel.NONE,
                0, 1000);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11880_, SoundSource.HOSTILE, 2.0f, 1.0f);
            // Amplifier 2 is level III. Unlike the effects in the neighbouring events, the last
            // flag here is true, while the first two stay false.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 300, 2, false, false, true));
        }
    }
}

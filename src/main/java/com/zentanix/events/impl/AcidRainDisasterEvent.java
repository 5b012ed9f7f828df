/*
 * Weather event that, on start, calls m_8606_ on the level and plays a sound at each player. On
 * every tick it checks each player with m_45527_ at their block position and affects only those
 * for whom the check is true. The constructor fixes the ID acid_rain, category WEATHER, danger
 * HARD, rarity RARE, reward NONE, and the trailing ints 160 and 700.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class AcidRainDisasterEvent extends AbstractChaosEvent {

    public AcidRainDisasterEvent() {
        super(
                new ResourceLocation("randomchaosevents", "acid_rain"),
                "Toxic Acid Rain",
                "Corrosive acidic precipitation damages unprotected players under the open sky!",
                ChaosCategory.WEATHER,
                DangerLevel.HARD,
                EventRarity.RARE,
                RewardLevel.NONE,
                160,
                700
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        level.m_8606_(0, 6000, true, true);
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12031_, SoundSource.WEATHER, 1.5F, 1.2F);
        }
    }

    @Override
    public void onTick(ServerLevel level, List<ServerPlayer> players, int ticksRemaining) {
        for (ServerPlayer player : players) {
            if (level.m_45527_(player.m_20183_())) {
                level.m_8767_(ParticleTypes.f_123753_, player.m_20185_(), player.m_20186_() + 2.0, player.m_20189_(), 8, 0.4, 0.4, 0.4, 0.05);
                // Particles appear on every tick, but the damage and the effect apply only when
                // ticksRemaining is a multiple of 20, for example at 140 and 120, with 19
                // particle-only ticks in between.
                if (ticksRemaining % 20 == 0) {
                    player.m_6469_(level.m_269111_().m_269425_(), 2.0F);
                    // The 60-tick effect (amplifier 0, with the ambient, particle and icon flags
                    // all off) is reapplied every 20 ticks while a player stays exposed, so it
                    // outlasts the last hit by up to 60 ticks.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, 0, false, false, false));
                }
            }
        }
    }
}

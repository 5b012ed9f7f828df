/*
 * Applies three timed mob effects to each listed player, then calls m_5594_ with a sound and
 * m_8767_ with particles at that player. The constructor passes fixed metadata to
 * AbstractChaosEvent. onStart does nothing for an empty list.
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

/**
 * Golden Apples Buff Event
 * Grants regeneration, absorption hearts and strength.
 */
public class GoldenApplesBuffEvent extends AbstractChaosEvent {

    public GoldenApplesBuffEvent() {
        // The first trailing int is 0 here, although the effects below run 400 to 600 ticks. It
        // and 400 pass to AbstractChaosEvent unchanged.
        super(
                new ResourceLocation("randomchaosevents", "golden_buff"),
                "Golden Blessing",
                "Receive divine strength, regeneration, and golden absorption!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.UNCOMMON,
                RewardLevel.HIGH,
                0,
                400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The lengths are 400, 600 and 400 ticks, which is 20, 30 and 20 seconds. Amplifiers
            // 1, 2 and 1 give levels II, III and II. The last flag is true, so the icon shows
            // while ambient and particles stay off.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 600, 2, false, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 400, 1, false, false, true));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12513_, SoundSource.PLAYERS, 0.8f, 1.2f);
            // The y value is m_20186_() plus 1.0, and the call gets 30, three 0.5 values and 0.1,
            // fewer and tighter than the glow-particle event's 40 and 0.6.
            level.m_8767_(ParticleTypes.f_123767_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 30, 0.5, 0.5, 0.5, 0.1);
        }
    }
}

/*
 * For every listed player, triggers a SoundEvents entry and one m_8767_ particle call, then calls
 * m_6469_ with a source from level.m_269111_().m_269425_() and the amount 6.0f, and finally adds
 * one MobEffectInstance. Each player is handled the same way, in list order.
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

public class SonicBoomShockEvent extends AbstractChaosEvent {
    public SonicBoomShockEvent() {
        super(
            new ResourceLocation("randomchaosevents", "sonic_boom_shock"),
            "Ancient Warden Sonic Boom",
            "A sonic screech blasts through armor and pushes you back!",
            ChaosCategory.DANGEROUS,
            DangerLevel.HARD, EventRarity.RARE, RewardLevel.NONE,
            0,
            1000
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_215771_, SoundSource.HOSTILE, 2.0f, 1.0f);
            // The literal 1 followed by four zeros is passed with the y position raised by 1.0, so
            // a player at 64 gives 65.
            level.m_8767_(ParticleTypes.f_235902_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
            
            player.m_6469_(level.m_269111_().m_269425_(), 6.0f);
            // The MobEffectInstance arguments are effect, duration in ticks, amplifier, ambient,
            // visible and showIcon. Here 100 ticks is five seconds at 20 ticks per second and
            // amplifier 0 is the first level. Setting visible false with showIcon true hides the
            // particles but keeps the HUD icon.
            player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 100, 0, false, false, true));
        }
    }
}

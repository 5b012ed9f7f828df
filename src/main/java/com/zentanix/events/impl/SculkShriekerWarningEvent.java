/*
 * Defines an uncommon, dangerous event that gives each affected player one timed status effect and
 * plays a sound at them. It is the only event in this set that passes 100 instead of 0 as the
 * first of the two trailing constructor numbers.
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

public class SculkShriekerWarningEvent extends AbstractChaosEvent {
    public SculkShriekerWarningEvent() {
        super(new ResourceLocation("randomchaosevents", "sculk_shrieker_warning"), 
              "Ancient Sculk Shrieker Cry", "Echoes a terrifying sculk shrieker wail and applies blindness!", ChaosCategory.DANGEROUS, DangerLevel.NORMAL, EventRarity.UNCOMMON, RewardLevel.NONE, 100, 500);
    }
    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The effect lasts 100 ticks at amplifier 0, the lowest level. The flags are ambient
            // false, particles false and icon true, so players see an icon but no particles.
            player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 100, 0, false, false, true));
            // Uses SoundSource.HOSTILE at volume 2.0, so each client's hostile-sound setting
            // scales it.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_215750_, SoundSource.HOSTILE, 2.0F, 1.0F);
        }
    }
}

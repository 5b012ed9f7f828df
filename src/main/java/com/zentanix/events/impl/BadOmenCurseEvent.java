/*
 * Applies one long-lasting effect to each player when the event starts and plays a sound at that
 * player; nothing runs afterwards.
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

/**
 * Applies the Bad Omen effect directly to players.
 */
public class BadOmenCurseEvent extends AbstractChaosEvent {

    public BadOmenCurseEvent() {
        super(
                new ResourceLocation("randomchaosevents", "bad_omen_curse"),
                "Ominous Dark Omen",
                "Bestows the Bad Omen affliction upon all nearby players!",
                ChaosCategory.DANGEROUS,
                DangerLevel.HARD,
                EventRarity.UNCOMMON,
                RewardLevel.NONE,
                0,
                600
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // 12000 ticks is ten minutes at 20 ticks per second, and amplifier 2 is the third
            // level. The flags make the effect non-ambient with hidden particles but a visible
            // icon.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19594_, 12000, 2, false, false, true));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12355_.m_203334_(), SoundSource.HOSTILE, 2.0f, 0.8f);
        }
    }
}

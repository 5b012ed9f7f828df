/*
 * Gives each listed player a status effect and up to four Cat entities at event start, preceded by
 * a neutral sound cue. Each cat is placed randomly around the player and receives m_21828_(p) with
 * that player before the level's m_7967_ call. When m_20615_ returns null that cat is silently
 * skipped, so a player may get fewer than four.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cat;

/**
 * CAT PARADE EVENT (pleasant, cute)
 * =================================
 */
public class CuteCatParadeEvent extends AbstractChaosEvent {

    public CuteCatParadeEvent() {
        super(
            new ResourceLocation("randomchaosevents", "cat_parade"),
            "Whiskers Purr Parade",
            "Spawns affectionate purring cats and gives speed & night vision!",
            ChaosCategory.FUNNY,
            DangerLevel.HARMLESS,
            EventRarity.COMMON,
            RewardLevel.LOW,
            0,
            300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer p : players) {
            level.m_5594_(null, p.m_20183_(), SoundEvents.f_11792_,
                SoundSource.NEUTRAL, 1.5f, 1.0f);

            // MobEffectInstance here takes a duration of 300 ticks, which is 15 seconds at 20
            // ticks per second, and amplifier 0 for level I. The three false flags make it
            // non-ambient, with no particles and no icon.
            p.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 0, false, false, false));

            for (int i = 0; i < 4; i++) {
                Cat cat = EntityType.f_20553_.m_20615_(level);
                if (cat != null) {
                    double x = p.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    double z = p.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    cat.m_7678_(x, p.m_20186_(), z, level.f_46441_.m_188501_() * 360, 0);
                    // Tame the cat to this player
                    cat.m_21828_(p);
                    level.m_7967_(cat);
                }
            }
        }
    }
}

/*
 * Spawns up to three Creeper entities around each listed player at event start, after an opening
 * hostile sound cue at the player's position. Each creeper's x and z are the player's coordinates
 * plus a random offset, and its facing is a random angle. Its y is the player's m_20186_() with no
 * vertical offset, and a null from m_20615_ simply skips that creeper.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;

/**
 * CREEPER PARTY EVENT
 * ===================
 *
 * Mechanic: Spawns three creepers around each player.
 */
public class CreeperPartyEvent extends AbstractChaosEvent {

    public CreeperPartyEvent() {
        super(
            new ResourceLocation("randomchaosevents", "creeper_party"),
            "Creeper Surprise",
            "Spawns energetic creepers nearby!",
            ChaosCategory.MOB,
            DangerLevel.HARD,
            EventRarity.RARE,
            RewardLevel.NONE,
            0,
            800
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer p : players) {
            level.m_5594_(null, p.m_20183_(), SoundEvents.f_11837_,
                SoundSource.HOSTILE, 1.0f, 0.5f);

            for (int i = 0; i < 3; i++) {
                Creeper creeper = EntityType.f_20558_.m_20615_(level);
                if (creeper != null) {
                    // A draw of 0.9 gives (0.9 - 0.5) * 6.0 = 2.4 blocks along x. The 6.0 factor
                    // gives half the spread of the 12.0 used by the chicken rain.
                    double x = p.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    double z = p.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    creeper.m_7678_(x, p.m_20186_(), z, level.f_46441_.m_188501_() * 360, 0);
                    level.m_7967_(creeper);
                }
            }
        }
    }
}

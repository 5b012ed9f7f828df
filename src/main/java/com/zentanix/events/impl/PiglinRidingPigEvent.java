/*
 * Spawns mounted pairs near each listed player. For each player it plays a sound and tries three
 * times to create a Pig and a ZombifiedPiglin together. Each pair is put at the same random spot,
 * both entities are added to the level, and then m_20329_ is called on the piglin with the pig.
 * Unlike the brute, crossbow and spider events, nothing here is passed the player as a target.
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
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.monster.ZombifiedPiglin;

public class PiglinRidingPigEvent extends AbstractChaosEvent {
    public PiglinRidingPigEvent() {
        super(
            new ResourceLocation("randomchaosevents", "piglin_pig_jockey"),
            "Pigception Calvary",
            "Spawns Zombified Piglins riding regular pigs!",
            ChaosCategory.FUNNY, DangerLevel.NORMAL, EventRarity.UNCOMMON, RewardLevel.NONE, 0, 500
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12233_, SoundSource.NEUTRAL, 1.5F, 1.0F);
            for (int i = 0; i < 3; i++) {
                Pig pig = EntityType.f_20510_.m_20615_(level);
                ZombifiedPiglin zPiglin = EntityType.f_20531_.m_20615_(level);
                // Both entities must be created for the pair to be used. If either is null, the
                // pair is dropped and neither is added to the level.
                if (pig != null && zPiglin != null) {
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0D;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0D;
                    // The pig and the piglin share x and z, but each draws its own facing angle,
                    // so they usually face different ways.
                    pig.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0F, 0.0F);
                    zPiglin.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0F, 0.0F);
                    // Both entities are added to the level before m_20329_ links them, so that
                    // call works on entities that are already in the level.
                    level.m_7967_(pig);
                    level.m_7967_(zPiglin);
                    zPiglin.m_20329_(pig);
                }
            }
        }
    }
}

/*
 * Spawns three witches around each listed player after a hostile sound. Each witch gets a random
 * spot at the player's height and a random facing, has its target set to that player, is added to
 * the world, and is marked with particles where it appears. A witch that fails to be created is
 * skipped along with its particles, so particles only appear where a witch was added.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Witch;

public class WitchCovenEvent extends AbstractChaosEvent {
    public WitchCovenEvent() { super(new ResourceLocation("randomchaosevents", "witch_coven"), "Witch Coven Gathering", "Cackling witches appear with harmful potions ready!", ChaosCategory.DANGEROUS, DangerLevel.NORMAL, EventRarity.UNCOMMON, RewardLevel.NONE, 0, 600); }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_12549_, net.minecraft.sounds.SoundSource.HOSTILE, 1.5f, 1.0f);
            for (int i = 0; i < 3; i++) {
                Witch witch = EntityType.f_20495_.m_20615_(level);
                if (witch != null) {
                    // Offsets are (draw - 0.5) * 8.0 on each axis; draws of 0.25 and 0.75 give -2
                    // and +2 blocks.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    witch.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);
                    witch.m_6710_(player);
                    level.m_7967_(witch);
                    // Uses the witch's own x and z, one block above the player's height, with 15
                    // particles.
                    level.m_8767_(ParticleTypes.f_123771_, x, player.m_20186_() + 1.0, z, 15, 0.3, 0.4, 0.3, 0.05);
                }
            }
        }
    }
}

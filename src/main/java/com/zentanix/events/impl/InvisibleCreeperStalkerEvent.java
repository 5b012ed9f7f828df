/*
 * For each player, plays a hostile sound, then tries twice to create an entity of
 * EntityType.f_20558_. Each one is placed at a random spot up to 4 blocks off on x and z at the
 * player's height, made invisible, added to the level, and marked with a particle burst. All of
 * this runs once in onStart.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;

public class InvisibleCreeperStalkerEvent extends AbstractChaosEvent {

    public InvisibleCreeperStalkerEvent() {
        super(
                new ResourceLocation("randomchaosevents", "invisible_creeper"),
                "Phantom Creepers",
                "Completely invisible translucent creepers stalk in silence!",
                ChaosCategory.DANGEROUS,
                DangerLevel.DEADLY,
                EventRarity.EPIC,
                RewardLevel.NONE,
                0,
                1400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The sound is played before any spawn attempt, at volume 1.2 and pitch 0.4.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11836_, SoundSource.HOSTILE, 1.2f, 0.4f);
            
            for (int i = 0; i < 2; i++) {
                // m_20615_ can return null when the type cannot be created in this level, so each
                // attempt is guarded and a failed one is skipped with no retry.
                Creeper creeper = EntityType.f_20558_.m_20615_(level);
                if (creeper != null) {
                    // Offset is (nextDouble - 0.5) * 8, covering [-4, 4); a roll of 0.8 puts the
                    // creeper 2.4 blocks along +x from the player's exact x.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    // Height is copied from the player rather than searched for; yaw is a random
                    // angle in [0, 360) degrees and pitch is 0.
                    creeper.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);
                    // Set before the entity is added to the level, so it already carries this flag
                    // when it enters the world.
                    creeper.m_6842_(true); // Make them invisible!
                    level.m_7967_(creeper);
                    
                    // Ten particles at the spawn x and z, one block above the player's y, spread
                    // 0.3, 0.5, 0.3 with speed 0.05; only sent for a creeper that was actually
                    // created.
                    level.m_8767_(ParticleTypes.f_123765_, x, player.m_20186_() + 1, z, 10, 0.3, 0.5, 0.3, 0.05);
                }
            }
        }
    }
}

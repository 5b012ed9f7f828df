/*
 * Plays one sound at each player when the event starts. It then creates five entities of one type
 * around that player, gives each an anger timer and sets that player as its target before adding
 * it to the level. All work happens once in onStart, with no per-tick behaviour.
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
import net.minecraft.world.entity.animal.Bee;

/**
 * Spawns a swarm of angry bees around each player, targeting that player.
 */
public class AngryBeeSwarmEvent extends AbstractChaosEvent {

    public AngryBeeSwarmEvent() {
        super(
                new ResourceLocation("randomchaosevents", "angry_bee_swarm"),
                "Stinging Bee Swarm",
                "A swarm of infuriated killer bees targets nearby players!",
                ChaosCategory.DANGEROUS,
                DangerLevel.NORMAL,
                EventRarity.UNCOMMON,
                RewardLevel.NONE,
                0,
                500
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11690_, SoundSource.HOSTILE, 1.8f, 1.0f);

            // Five per player, so three players get fifteen bees.
            for (int i = 0; i < 5; i++) {
                // Creation can return null; that bee is then skipped and the loop goes on.
                Bee bee = EntityType.f_20550_.m_20615_(level);
                if (bee != null) {
                    // A random value in [0,1), minus 0.5 and times 6, gives an offset in [-3,3);
                    // for example 0.9 becomes +2.4 blocks.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5D) * 6.0D;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5D) * 6.0D;
                    // Spawned 1.5 blocks above the player's height with a random yaw in [0,360).
                    bee.m_7678_(x, player.m_20186_() + 1.5D, z, level.f_46441_.m_188501_() * 360.0F, 0.0F);
                    bee.m_7870_(600); // Ensure they are forced into an agitated aggressive state!
                    bee.m_6710_(player);
                    // Added only after position, anger and target are set, so it joins the level
                    // already configured.
                    level.m_7967_(bee);
                }
            }
        }
    }
}

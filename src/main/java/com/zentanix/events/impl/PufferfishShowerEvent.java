/*
 * Spawns Pufferfish above each listed player. For each player it plays a sound and tries six times
 * to create a fish ten blocks above the player at a random horizontal spot. Each fish gets
 * m_29618_(2) and is then added to the level. No target is set.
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
import net.minecraft.world.entity.animal.Pufferfish;

public class PufferfishShowerEvent extends AbstractChaosEvent {
    public PufferfishShowerEvent() {
        super(
            new ResourceLocation("randomchaosevents", "pufferfish_shower"),
            "Pufferfish Rain",
            "Spiky toxic pufferfish flop from the skies!",
            ChaosCategory.FUNNY, DangerLevel.NORMAL, EventRarity.UNCOMMON, RewardLevel.LOW, 0, 400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12290_, SoundSource.NEUTRAL, 1.5F, 1.0F);
            // Six attempts per player make this the largest spawn count in these files. A null
            // entity is skipped.
            for (int i = 0; i < 6; i++) {
                Pufferfish fish = EntityType.f_20516_.m_20615_(level);
                if (fish != null) {
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0D;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0D;
                    // The +10.0D raises the spawn point. A player at Y 64 gets fish at Y 74, with
                    // x and z within ±4 blocks when draws are between 0 and 1.
                    fish.m_7678_(x, player.m_20186_() + 10.0D, z, level.f_46441_.m_188501_() * 360.0F, 0.0F);
                    // The value 2 is set before the fish is added, so it applies from the moment
                    // the fish enters the level.
                    fish.m_29618_(2);
                    level.m_7967_(fish);
                }
            }
        }
    }
}

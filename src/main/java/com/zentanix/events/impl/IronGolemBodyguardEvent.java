/*
 * For each player, plays a neutral sound and tries to create one entity of EntityType.f_20460_,
 * placing it at a random spot up to 2 blocks off on x and z at the player's height before adding
 * it to the level. No target, owner or name is set on it here.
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
import net.minecraft.world.entity.animal.IronGolem;

public class IronGolemBodyguardEvent extends AbstractChaosEvent {

    public IronGolemBodyguardEvent() {
        super(
                new ResourceLocation("randomchaosevents", "iron_golem_bodyguard"),
                "Iron Sentinel Bodyguard",
                "Summons a mighty Iron Golem to protect and defend you against hostiles!",
                ChaosCategory.FUNNY,
                DangerLevel.HARMLESS,
                EventRarity.UNCOMMON,
                RewardLevel.LOW,
                0,
                600
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12009_, SoundSource.NEUTRAL, 1.5f, 1f);
            
            // m_20615_ may return null if the type cannot be created, so the spawn is skipped for
            // that player rather than failing the loop.
            IronGolem golem = EntityType.f_20460_.m_20615_(level);
            if (golem != null) {
                // (nextDouble - 0.5) * 4 gives an offset in [-2, 2); a roll of 0.1 places the
                // golem 1.6 blocks along -x from the player.
                double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 4.0;
                double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 4.0;
                // Yaw and pitch are both fixed at 0, unlike the random facing used for the other
                // spawned mobs.
                golem.m_7678_(x, player.m_20186_(), z, 0f, 0f);
                level.m_7967_(golem);
            }
        }
    }
}

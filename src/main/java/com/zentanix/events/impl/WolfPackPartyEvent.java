/*
 * Defines a harmless, uncommon event that gives each player passed to onStart a group of wolves.
 * For each player it calls m_5594_ once with a NEUTRAL-source sound. It then makes three attempts
 * to create a Wolf. Each wolf that is created is placed within a random box around the player,
 * passed to m_21828_ with the player and added to the level, followed by a small particle burst at
 * its position.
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
import net.minecraft.world.entity.animal.Wolf;

public class WolfPackPartyEvent extends AbstractChaosEvent {
    public WolfPackPartyEvent() {
        super(new ResourceLocation("randomchaosevents", "wolf_pack_party"),
              "Loyal Wolfpack", "Spawns loyal tamed wolves to defend you!",
              ChaosCategory.FUNNY, DangerLevel.HARMLESS, EventRarity.UNCOMMON, RewardLevel.LOW, 0, 500);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12620_, SoundSource.NEUTRAL, 1.5f, 1.0f);
            for (int i = 0; i < 3; i++) {
                Wolf wolf = EntityType.f_20499_.m_20615_(level);
                // A null wolf skips its particles too, so the particle count always matches the
                // number of wolves actually added.
                if (wolf != null) {
                    // The multiplier of 6.0 keeps the offset in [-3, 3), a tighter ring than the
                    // 8.0 used by the hostile spawns.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    wolf.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);
                    // The player is handed to the wolf before m_7967_, so the wolf is already tied
                    // to this player when it joins the level.
                    wolf.m_21828_(player);
                    level.m_7967_(wolf);
                    // The particles use the wolf's x and z but the player's Y plus 1.0, so they
                    // appear about one block above the spawn point.
                    level.m_8767_(ParticleTypes.f_123750_, x, player.m_20186_() + 1.0, z, 5, 0.2, 0.2, 0.2, 0.05);
                }
            }
        }
    }
}

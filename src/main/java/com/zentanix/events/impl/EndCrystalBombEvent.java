/*
 * Places one entity at a random spot near each listed player when the event starts, after a sound.
 * The entity is created, positioned, given the flag through m_31056_, and only then added to the
 * level, so it appears fully set up. The first numeric constructor value is 0 and there is no tick
 * handler.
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
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;

public class EndCrystalBombEvent extends AbstractChaosEvent {

    public EndCrystalBombEvent() {
        super(
                new ResourceLocation("randomchaosevents", "end_crystal_bomb"),
                "Volatile End Crystal",
                "Spawns an extremely fragile, highly volatile End Crystal nearby!",
                ChaosCategory.DANGEROUS,
                DangerLevel.DEADLY,
                EventRarity.EPIC,
                RewardLevel.NONE,
                0, 1500);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11860_, SoundSource.BLOCKS, 1.5f, 1.0f);

            // Only one entity is made per player. If the factory returns null, that player still
            // hears the sound but gets no entity.
            EndCrystal crystal = EntityType.f_20564_.m_20615_(level);
            if (crystal != null) {
                // The offset on each axis is (draw - 0.5) * 6, so 0.8 gives +1.8 and 0.5 gives 0.
                // The entity therefore lands closer than the mobs in the warden or drowned events.
                double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6;
                double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6;
                // Rotation is fixed at 0 and 0, and the height is the player's y with no ground
                // check.
                crystal.m_7678_(x, player.m_20186_(), z, 0.0f, 0.0f);
                crystal.m_31056_(true); // Show bedrock base
                level.m_7967_(crystal);
            }
        }
    }
}

/*
 * On start, sets the level's weather once. Then for each player it applies freezing and a slowing
 * effect, plays a sound, and fills the empty blocks in a 5x5 square at foot level with one block
 * type. Everything happens in onStart.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;

/**
 * Triggers a freezing storm: stormy weather, frozen and slowed players, and powder snow around them.
 */
public class BlizzardFreezeEvent extends AbstractChaosEvent {

    public BlizzardFreezeEvent() {
        super(
                new ResourceLocation("randomchaosevents", "blizzard_freeze"),
                "Flash Blizzard",
                "Sub-zero temperatures freeze everything and encase you in powder snow!",
                ChaosCategory.WEATHER,
                DangerLevel.HARD,
                EventRarity.UNCOMMON,
                RewardLevel.NONE,
                160,
                600
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        // Called once before the loop because weather belongs to the whole level. The arguments
        // are a clear duration of 0, a weather duration of 6000 ticks, and both flags set to on.
        level.m_8606_(0, 6000, true, true);
        for (ServerPlayer player : players) {
            player.m_146924_(true);
            // The frozen-tick count is set directly to 300 rather than built up.
            player.m_146917_(300);
            // Lasts 160 ticks at amplifier 3, the fourth level.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 160, 3, false, false, true));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12476_, SoundSource.WEATHER, 1.5f, 0.5f);

            // Fill empty blocks around the player's feet with powder snow
            BlockPos ground = player.m_20183_();
            // dx and dz from -2 to 2 cover 25 positions, including the player's own block, since
            // the centre is not skipped.
            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    BlockPos p = ground.m_7918_(dx, 0, dz);
                    // Only empty positions are filled, so existing blocks stay.
                    if (level.m_8055_(p).m_60795_()) {
                        level.m_46597_(p, Blocks.f_152499_.m_49966_());
                    }
                }
            }
        }
    }
}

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
import net.minecraft.world.level.block.Blocks;

/**
 * Instantly turns the surrounding landscape into an impenetrable dense bamboo grove.
 */
public class BambooShootForestEvent extends AbstractChaosEvent {

    public BambooShootForestEvent() {
        super(
                new ResourceLocation("randomchaosevents", "bamboo_forest_sprout"),
                "Instant Bamboo Grove",
                "Sprouts a tall dense thicket of bamboo stalks around you!",
                ChaosCategory.WORLD,
                DangerLevel.HARMLESS,
                EventRarity.COMMON,
                RewardLevel.LOW,
                0,
                300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            BlockPos base = player.m_20183_();

            // Loop radius of 2 blocks, sprout to height of 6
            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    if (dx == 0 && dz == 0) continue; // skip overlapping standing position

                    BlockPos p = base.m_7918_(dx, 0, dz);
                    // The base block must be empty, and the column stops at the first block
                    // above it that is not.
                    if (level.m_8055_(p).m_60795_()) {
                        // h runs from 0 to 5, so each column is at most six blocks tall, starting
                        // level with the player.
                        for (int h = 0; h < 6; h++) {
                            if (!level.m_8055_(p.m_6630_(h)).m_60795_()) break;
                            level.m_46597_(p.m_6630_(h), Blocks.f_50571_.m_49966_());
                        }
                    }
                }
            }
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11719_, SoundSource.BLOCKS, 1.5f, 1.0f);
        }
    }
}

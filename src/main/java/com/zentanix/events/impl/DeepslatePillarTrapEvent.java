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
 * Places a three-block deepslate pillar on each of the four sides of each player's feet.
 */
public class DeepslatePillarTrapEvent extends AbstractChaosEvent {

    /**
     * x and z offsets of the four pillars from the player's feet.
     */
    private static final int[][] SIDES = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};

    public DeepslatePillarTrapEvent() {
        super(new ResourceLocation("randomchaosevents", "deepslate_pillar_trap"),
                "Deepslate Pillar Trap", "Deepslate pillars burst up around you and box you in!",
                ChaosCategory.BLOCK, DangerLevel.EASY, EventRarity.UNCOMMON, RewardLevel.NONE, 0, 500);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            BlockPos feet = player.m_20183_();

            // Build a 3 block high deepslate pillar on each side of the player
            for (int[] side : SIDES) {
                for (int h = 0; h < 3; h++) {
                    BlockPos p = feet.m_7918_(side[0], h, side[1]);
                    // Occupied cells that fail both checks are left alone, so a pillar can have
                    // gaps.
                    if (level.m_8055_(p).m_60795_() || level.m_8055_(p).m_247087_()) {
                        level.m_46597_(p, Blocks.f_152550_.m_49966_());
                    }
                }
            }

            // The sound plays at the feet even if no block was placed.
            level.m_5594_(null, feet, SoundEvents.f_12288_, SoundSource.BLOCKS, 1.5f, 0.6f);
        }
    }
}

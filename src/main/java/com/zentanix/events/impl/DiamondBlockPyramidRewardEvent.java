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
 * Places a small diamond block pyramid in front of each player: a 3x3 layer and one block on top.
 */
public class DiamondBlockPyramidRewardEvent extends AbstractChaosEvent {

    public DiamondBlockPyramidRewardEvent() {
        super(new ResourceLocation("randomchaosevents", "diamond_block_pyramid"),
                "Diamond Block Pyramid", "A small pyramid of solid diamond blocks rises before you!",
                ChaosCategory.WORLD, DangerLevel.HARMLESS, EventRarity.LEGENDARY, RewardLevel.OP, 0, 3000);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The centre is 3 blocks along m_6350_() from the player, at the player's feet level.
            BlockPos base = player.m_20183_().m_5484_(player.m_6350_(), 3);

            // Build the 3x3 bottom layer around the centre
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    BlockPos p = base.m_7918_(dx, 0, dz);
                    // Occupied cells that fail both checks are left alone, so the layer can have
                    // gaps.
                    if (level.m_8055_(p).m_60795_() || level.m_8055_(p).m_247087_()) {
                        level.m_46597_(p, Blocks.f_50090_.m_49966_());
                    }
                }
            }

            // One block on top of the centre
            BlockPos top = base.m_6630_(1);
            if (level.m_8055_(top).m_60795_() || level.m_8055_(top).m_247087_()) {
                level.m_46597_(top, Blocks.f_50090_.m_49966_());
            }

            // The sound plays at base even if no block was placed.
            level.m_5594_(null, base, SoundEvents.f_12288_, SoundSource.BLOCKS, 1.5f, 0.6f);
        }
    }
}

/*
 * Moves each listed player to a random nearby column and places them by that column's heightmap.
 * onStart computes horizontal offsets, looks up the surface height at the target column, teleports
 * the player and then plays a sound. Player rotation is kept unchanged.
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
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Random Teleport: Instantly warps players up to 30 blocks along each horizontal axis onto the ground surface.
 */
public class RandomTeleportEvent extends AbstractChaosEvent {

    public RandomTeleportEvent() {
        super(
                new ResourceLocation("randomchaosevents", "random_teleport"),
                "Warp Distortion",
                "Spacetime bends and teleports you nearby!",
                ChaosCategory.PLAYER,
                DangerLevel.NORMAL,
                EventRarity.UNCOMMON,
                RewardLevel.NONE,
                0, 300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // A draw in [0,1) minus 0.5, times 60, gives -30 to +30. A draw of 0.75 gives +15
            // blocks.
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 60.0; // +/- 30 blocks
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 60.0;

            // The int cast truncates toward zero, so -10.7 becomes -10 and 10.7 becomes 10.
            int targetX = (int) (player.m_20185_() + offsetX);
            int targetZ = (int) (player.m_20189_() + offsetZ);

            // The Y of 0 passed in is only a placeholder for the column; the heightmap lookup
            // supplies the height and skips leaves.
            BlockPos ground = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, new BlockPos(targetX, 0, targetZ));

            // Adding 0.5 centres the player in the block column, and adding 1.0 puts them one
            // block above the returned position. Yaw and pitch are read from the player and passed
            // back, so the facing direction is kept.
            player.m_8999_(level, ground.m_123341_() + 0.5, ground.m_123342_() + 1.0, ground.m_123343_() + 0.5, player.m_146908_(), player.m_146909_());
            // The position is read again after the teleport call, so the sound uses wherever the
            // player is at that moment.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0f, 1.0f);
        }
    }
}

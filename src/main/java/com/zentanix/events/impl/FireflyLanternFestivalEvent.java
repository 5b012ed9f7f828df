/*
 * Places Blocks.f_50682_ on a spaced 3 by 3 grid around each player at the player's own height,
 * filling only cells that pass m_60795_, and then plays a sound at that player's position.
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
import net.minecraft.world.level.block.Blocks;

public class FireflyLanternFestivalEvent extends AbstractChaosEvent {
    public FireflyLanternFestivalEvent() {
        super(
            new ResourceLocation("randomchaosevents", "lantern_festival"),
            "Lantern Festival",
            "Illuminates the area with warm Soul Lanterns and Golden Lanterns!",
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
            BlockPos p = player.m_20183_();
            // Stepping by 2 from -2 to 2 yields offsets -2, 0 and 2, so there are nine cells with
            // one-block gaps; a player at (0, 64, 0) gets cells with x and z in {-2, 0, 2}.
            for (int dx = -2; dx <= 2; dx += 2) {
                for (int dz = -2; dz <= 2; dz += 2) {
                    BlockPos target = p.m_7918_(dx, 0, dz);
                    // The centre offset (0, 0, 0) is the player's own m_20183_ position, so that
                    // cell is filled only if it passes the same m_60795_ test as the rest.
                    if (level.m_8055_(target).m_60795_()) {
                        level.m_46597_(target, Blocks.f_50682_.m_49966_());
                    }
                }
            }
            // The sound position is read again from the player instead of reusing p, and both come
            // from m_20183_.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12028_, SoundSource.BLOCKS, 1.5f, 1.0f);
        }
    }
}

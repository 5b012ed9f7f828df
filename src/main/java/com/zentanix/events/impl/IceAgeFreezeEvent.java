/*
 * For every player passed to onStart, scans a 13 by 5 by 13 box of positions centred on the
 * player's block position. Each Blocks.f_49990_ block there becomes the default state of
 * Blocks.f_50126_, and each air cell resting on a solid block gets the default state of
 * Blocks.f_50125_. Then a weather sound plays at that player. All edits are written straight into
 * the level in this single pass, since the class has no onTick override.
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

public class IceAgeFreezeEvent extends AbstractChaosEvent {

    public IceAgeFreezeEvent() {
        super(
                new ResourceLocation("randomchaosevents", "ice_age"),
                "The Great Freeze",
                "Water flash-freezes into ice and ground is covered in frost!",
                ChaosCategory.WEATHER,
                DangerLevel.NORMAL,
                EventRarity.COMMON,
                RewardLevel.NONE,
                0,
                400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        // Each player gets their own box, so players standing close together share cells; a cell
        // already converted for an earlier player no longer matches either test, so it is not
        // converted twice.
        for (ServerPlayer player : players) {
            BlockPos center = player.m_20183_();
            
            // Flash freeze water blocks into ice, and nearby land into snow
            for (int dx = -6; dx <= 6; dx++) {
                for (int dz = -6; dz <= 6; dz++) {
                    // dx and dz run from -6 to 6 (13 values) and dy from -2 to 2 (5 values), so
                    // each player costs 845 position checks; a player at y=64 touches layers 62
                    // through 66.
                    for (int dy = -2; dy <= 2; dy++) {
                        BlockPos p = center.m_7918_(dx, dy, dz);
                        // The first branch wins, so a matching block is replaced even if it would
                        // also pass the air test. The state is read again for each test rather
                        // than cached.
                        if (level.m_8055_(p).m_60713_(Blocks.f_49990_)) {
                            level.m_46597_(p, Blocks.f_50126_.m_49966_());
                        } else if (level.m_8055_(p).m_60795_() && level.m_8055_(p.m_7495_()).m_280296_()) {
                            level.m_46597_(p, Blocks.f_50125_.m_49966_());
                        }
                    }
                }
            }
            // Played once per player, after that player's scan, with no player excluded, at volume
            // 1.5 and pitch 1.2.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11983_, SoundSource.WEATHER, 1.5f, 1.2f);
        }
    }
}

/*
 * Places up to nine blocks of one type in a grid around each player at start, then plays a sound
 * at the player. A grid spot is filled only when the spot and the block under it both pass their
 * checks. Anything already there is never replaced, and the number placed can be anywhere from
 * zero to nine.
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

public class CakePartyEvent extends AbstractChaosEvent {
    public CakePartyEvent() {
        super(new ResourceLocation("randomchaosevents","cake_party"), "Cake Party!",
                "Delicious cakes are served around you!", ChaosCategory.FUNNY, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.LOW, 0, 300);
    }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            BlockPos p = player.m_20183_();
            // Stepping by 2 from -2 to 2 gives the offsets -2, 0 and 2 on each axis. That makes a
            // 3x3 grid with gaps of one block, and it includes the player's own position at (0,0).
            for(int dx=-2; dx<=2; dx+=2) {
                for(int dz=-2; dz<=2; dz+=2) {
                    BlockPos cakePos = p.m_7918_(dx, 0, dz);
                    // Both conditions must hold. The first is tested on the spot itself, the
                    // second on the position one below it.
                    if (level.m_8055_(cakePos).m_60795_() && level.m_8055_(cakePos.m_7495_()).m_280296_()) {
                        level.m_46597_(cakePos, Blocks.f_50145_.m_49966_());
                    }
                }
            }
            // Played once per player, whatever number of spots were filled.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11912_, SoundSource.PLAYERS, 1.0f, 1.0f);
        }
    }
}

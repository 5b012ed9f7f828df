/*
 * Builds a column of one block type two steps from each player, in a direction taken from that
 * player, and plays a sound at the column's base. Each of the six levels is checked separately, so
 * placement never depends on the level below it.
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

public class CakeTowerFeastEvent extends AbstractChaosEvent {
    public CakeTowerFeastEvent() {
        super(new ResourceLocation("randomchaosevents","cake_tower_feast"), "Seven-Tier Wedding Cake",
                "Constructs a colossal tower of edible cakes right beside you!", ChaosCategory.FUNNY, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.LOW, 0, 300);
    }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Moves 2 from the player's position along the direction that m_6350_ returns, so the
            // column's spot depends on that direction.
            BlockPos base = player.m_20183_().m_5484_(player.m_6350_(), 2);
            // h runs from 0 to 5, giving six levels starting at the base. A level that fails the
            // check is skipped while the ones above it can still be filled, which can leave gaps.
            for(int h=0; h<6; h++) {
                BlockPos p = base.m_6630_(h);
                // Either condition lets the level be filled. Passing one is enough.
                if (level.m_8055_(p).m_60795_() || level.m_8055_(p).m_247087_()) {
                    level.m_46597_(p, Blocks.f_50145_.m_49966_());
                }
            }
            // Played at the column's base, not at the player.
            level.m_5594_(null, base, SoundEvents.f_11912_, SoundSource.PLAYERS, 1.5f, 1.0f);
        }
    }
}

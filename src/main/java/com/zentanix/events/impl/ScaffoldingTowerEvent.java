/*
 * Defines a harmless, common world event that builds a column of Blocks.f_50616_ at each affected
 * player and then moves the player upward. The constructor passes the event's id, display text and
 * classification values to AbstractChaosEvent. onStart handles each player in the list on its own:
 * it places blocks first, then calls m_6021_, then plays a sound.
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

public class ScaffoldingTowerEvent extends AbstractChaosEvent {
    public ScaffoldingTowerEvent() {
        super(new ResourceLocation("randomchaosevents", "scaffolding_tower"), 
              "Instant Builder Scaffolding", "Erects a 10-block climbable bamboo scaffolding tower beneath you!", ChaosCategory.WORLD, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.LOW, 0, 300);
    }
    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            BlockPos base = player.m_20183_();
            // Offsets 0 through 9 give ten positions starting at base itself, so the column begins
            // at the player's own block, not below it.
            for (int h = 0; h < 10; h++) {
                BlockPos p = base.m_6630_(h);
                // Only positions that pass the m_60795_ check are filled, so existing blocks are
                // kept and leave gaps in the column.
                if (level.m_8055_(p).m_60795_()) {
                    level.m_46597_(p, Blocks.f_50616_.m_49966_());
                }
            }
            // Runs after the loop so the column exists before the move; 10.5 is added to the
            // middle coordinate only.
            player.m_6021_(player.m_20185_(), player.m_20186_() + 10.5, player.m_20189_());
            // m_20183_ is read again after m_6021_, so the sound uses the player's updated
            // position.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12339_, SoundSource.BLOCKS, 1.5F, 1.0F);
        }
    }
}

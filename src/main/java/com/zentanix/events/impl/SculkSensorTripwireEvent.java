/*
 * Defines an uncommon world event that places one Blocks.f_152500_ block beside each affected
 * player and plays a sound at them. onStart steps one block from the player's position in the
 * m_6350_ direction. It writes the block there only if that spot passes one of two state checks.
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

public class SculkSensorTripwireEvent extends AbstractChaosEvent {
    public SculkSensorTripwireEvent() {
        super(new ResourceLocation("randomchaosevents", "sculk_sensor_tripwire"), 
              "Vibrational Sculk Trap", "Plants sensitive sculk sensors that shriek upon any movement!", ChaosCategory.WORLD, DangerLevel.NORMAL, EventRarity.UNCOMMON, RewardLevel.NONE, 0, 500);
    }
    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // m_5484_ with distance 1 moves a single block along m_6350_ at the player's own
            // level, not the layer beneath.
            BlockPos front = player.m_20183_().m_5484_(player.m_6350_(), 1);
            // Passing either m_60795_ or m_247087_ is enough; a spot that fails both keeps its
            // block.
            if (level.m_8055_(front).m_60795_() || level.m_8055_(front).m_247087_()) {
                level.m_46597_(front, Blocks.f_152500_.m_49966_());
            }
            // Plays even when nothing was placed, so the sound alone does not confirm placement.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_215753_, SoundSource.BLOCKS, 1.5F, 1.0F);
        }
    }
}

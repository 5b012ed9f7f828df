/*
 * Turns a 5×5 square of blocks under each listed player into mud and then slows the player. The
 * square is centred on the block below the player's position, and only blocks that pass a non-air
 * and non-negative-value check are replaced. A slowness effect and a sound at the player follow.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;

public class MudPuddleMessEvent extends AbstractChaosEvent {
    public MudPuddleMessEvent() {
        super(new ResourceLocation("randomchaosevents", "mud_puddle_mess"), "Muddy Swamp Quagmire", "Turns the earth beneath you into squelchy mud and adds slowness!", ChaosCategory.BLOCK, DangerLevel.EASY, EventRarity.COMMON, RewardLevel.NONE, 0, 300);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The layer taken is the one directly beneath the player's block position, one level
            // down.
            BlockPos ground = player.m_20183_().m_7495_();
            
            // dx and dz each run from −2 to 2, giving 5 × 5 = 25 positions on a single layer.
            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    BlockPos p = ground.m_7918_(dx, 0, dz);
                    // Replace any non-air, breakable block with mud
                    if (!level.m_8055_(p).m_60795_() && level.m_8055_(p).m_60800_(level, p) >= 0) {
                        // The block's default state is written with no checks beyond the condition
                        // above, so it replaces whatever block was there.
                        level.m_46597_(p, Blocks.f_220864_.m_49966_());
                    }
                }
            }

            // Apply slowness effect for stepping in muck
            player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1, false, false, false));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_215712_, SoundSource.BLOCKS, 1.5f, 1.0f);
        }
    }
}

/*
 * Defines an uncommon, harmless world event. For each listed player, it places one fixed block
 * state three blocks above the player's position if that spot is air, then plays a sound there.
 * The constructor passes fixed metadata, including a low reward and the numbers 0 and 400, to
 * AbstractChaosEvent.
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

public class FroglightDiscoGlowEvent extends AbstractChaosEvent {

    public FroglightDiscoGlowEvent() {
        super(
                new ResourceLocation("randomchaosevents", "froglight_disco"),
                "Swamp Froglight Chandelier",
                "Spawns pearlescent Ochre and Verdant Froglights illuminating the sky!",
                ChaosCategory.WORLD,
                DangerLevel.HARMLESS,
                EventRarity.UNCOMMON,
                RewardLevel.LOW,
                0,
                400
        );
    }

    @Override
    public void onStart(ServerLevel serverLevel, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The target is three blocks straight up from the player's block position, with no
            // random offset.
            BlockPos pos = player.m_20183_().m_6630_(3);

            // Only air is replaced, so an existing block overhead is kept and nothing is placed in
            // that case.
            if (serverLevel.m_8055_(pos).m_60795_()) {
                serverLevel.m_46597_(pos, Blocks.f_220861_.m_49966_());
            }

            // The sound plays at pos whether or not a block was placed.
            serverLevel.m_5594_(null, pos, SoundEvents.f_215682_, SoundSource.BLOCKS, 1.5F, 1.0F);
        }
    }
}

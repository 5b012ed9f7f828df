/*
 * Turns the ground around each listed player into a flashing patch of coloured blocks for the
 * event. The constructor passes 160 as the first numeric value, and both effects that onStart
 * applies, along with a start sound, also last 160 ticks. onTick then emits particles over every
 * player on every tick. On ticks where ticksRemaining is a multiple of 10, it also repaints the
 * patch under each player from DISCO_BLOCKS. Each colour is drawn from the level's own random
 * source, so the class keeps no state between ticks.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class DiscoPartyEvent extends AbstractChaosEvent {

    /**
     * Eight default block states. The tick handler indexes this array with a random draw bounded
     * by its length, so adding or removing an entry needs no other change.
     */
    private static final BlockState[] DISCO_BLOCKS = {
            Blocks.f_50544_.m_49966_(),
            Blocks.f_50499_.m_49966_(),
            Blocks.f_50495_.m_49966_(),
            Blocks.f_50494_.m_49966_(),
            Blocks.f_50500_.m_49966_(),
            Blocks.f_50543_.m_49966_(),
            Blocks.f_50504_.m_49966_(),
            Blocks.f_50545_.m_49966_()
    };

    public DiscoPartyEvent() {
        super(
                new ResourceLocation("randomchaosevents", "disco_party"),
                "Disco Fever",
                "Flashy rainbow dancefloor and nonstop party vibes!",
                ChaosCategory.FUNNY,
                DangerLevel.HARMLESS,
                EventRarity.RARE,
                RewardLevel.NONE,
                160, // 8 seconds
                500);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Jump Boost III and glowing
            player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 160, 2, false, false, false));
            // The amplifier is zero-based: the 2 above means level III and the 0 here means level
            // I. All three trailing flags are false for both effects, which keeps them non-ambient
            // and hides their particles and icon.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 160, 0, false, false, false));

            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12210_.get(), SoundSource.RECORDS, 2.0f, 1.5f);
        }
    }

    @Override
    public void onTick(ServerLevel level, List<ServerPlayer> players, int ticksRemaining) {
        for (ServerPlayer player : players) {
            // Particles above the head
            level.m_8767_(ParticleTypes.f_123758_, player.m_20185_(), player.m_20186_() + 2.2, player.m_20189_(), 4,
                    0.5, 0.5, 0.5, 1.0);

            // Randomize block below feet
            if (ticksRemaining % 10 == 0) {
                // This is recomputed for each player on each qualifying tick, so the patch follows
                // the player as they move. A player standing still gets the same positions
                // re-rolled every 10 ticks.
                BlockPos ground = player.m_20183_().m_7495_();
                // Change a 5x5 patch around them
                for (int dx = -2; dx <= 2; dx++) {
                    for (int dz = -2; dz <= 2; dz++) {
                        // dx and dz each run from -2 to 2, giving 5 × 5 = 25 offsets on the same
                        // layer as ground. When two players stand close together their patches
                        // overlap, and the shared positions are drawn twice in one tick.
                        BlockPos target = ground.m_7918_(dx, 0, dz);
                        // A position is repainted only when m_60795_ is false for its current
                        // state and m_60800_ returns 0 or more. Positions that fail either test
                        // keep their block.
                        if (!level.m_8055_(target).m_60795_()
                                && level.m_8055_(target).m_60800_(level, target) >= 0) {
                            // Each of the 25 positions draws its own index, so neighbouring blocks
                            // usually differ. For example, a draw of 3 picks the fourth state in
                            // DISCO_BLOCKS.
                            BlockState randomColor = DISCO_BLOCKS[level.f_46441_.m_188503_(DISCO_BLOCKS.length)];
                            level.m_46597_(target, randomColor);
                        }
                    }
                }
            }
        }
    }
}

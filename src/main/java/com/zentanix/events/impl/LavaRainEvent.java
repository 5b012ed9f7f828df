/*
 * Plays a weather sound at each player once in onStart; the ongoing effect then comes from onTick.
 * On every tenth value of ticksRemaining, each player gets a particle burst 15 blocks above a
 * random point near them. With a 35% chance, Blocks.f_50083_ is also placed on top of that column
 * if the top cell can take it. The constructor's first integer, 160, is the only nonzero value in
 * that position among these events, and this is the only event here that overrides onTick.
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;

public class LavaRainEvent extends AbstractChaosEvent {

    public LavaRainEvent() {
        super(
                new ResourceLocation("randomchaosevents", "lava_rain"),
                "Lava Rain",
                "Dangerous lava drips and rain drops from above!",
                ChaosCategory.DANGEROUS,
                DangerLevel.DEADLY,
                EventRarity.EPIC,
                RewardLevel.NONE,
                160,
                1000
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Start only plays the sound, at volume 2 and pitch 0.5; no blocks change until onTick
            // fires.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12032_, SoundSource.WEATHER, 2f, 0.5f);
        }
    }

    @Override
    public void onTick(ServerLevel level, List<ServerPlayer> players, int ticksRemaining) {
        // The body runs only when ticksRemaining is a multiple of 10, so if the count drops by one
        // per call, it runs once every ten calls.
        if (ticksRemaining % 10 == 0) {
            for (ServerPlayer player : players) {
                // nextInt(15) returns 0 to 14, and subtracting 7 gives -7 to 7; a roll of 3 puts
                // px four blocks below the player's block x.
                int px = player.m_146903_() + (level.f_46441_.m_188503_(15) - 7);
                int pz = player.m_146907_() + (level.f_46441_.m_188503_(15) - 7);
                // The drop point sits 15 blocks above the player's block y and is used for the
                // particles; the block placement uses only its x and z.
                int py = player.m_146904_() + 15;
                BlockPos pos = new BlockPos(px, py, pz);
                
                // Fifteen particles at the drop point, spread 0.5 on each axis with speed 0.1,
                // sent every time the body runs.
                level.m_8767_(ParticleTypes.f_123800_, px, py, pz, 15, 0.5, 0.5, 0.5, 0.1);
                
                // A float below 0.35 gives a 35% chance per player per firing; for example, 4
                // players over 160 ticks get 16 firings each, or about 22 placements in all.
                if (level.f_46441_.m_188501_() < 0.35f) {
                    // WORLD_SURFACE heightmap lookup keeps pos's x and z and returns the cell just
                    // above the highest non-air block there, so the block lands on the column's
                    // top, not at py.
                    BlockPos groundPos = level.m_5452_(Heightmap.Types.WORLD_SURFACE, pos);
                    // Placement happens only when that cell is air or reports itself replaceable,
                    // so existing solid blocks are left alone.
                    if (level.m_8055_(groundPos).m_60795_() || level.m_8055_(groundPos).m_247087_()) {
                        level.m_46597_(groundPos, Blocks.f_50083_.m_49966_());
                    }
                }
            }
        }
    }
}

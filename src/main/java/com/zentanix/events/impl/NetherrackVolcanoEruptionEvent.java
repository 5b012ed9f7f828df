/*
 * For each player passed in, builds a cone of Blocks.f_50134_ at a random spot near them, sets
 * Blocks.f_50083_ one block above its tip and plays a sound there. Each player gets a separate
 * cone and no state is kept between calls.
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

public class NetherrackVolcanoEruptionEvent extends AbstractChaosEvent {

    public NetherrackVolcanoEruptionEvent() {
        super(new ResourceLocation("randomchaosevents", "netherrack_volcano"),
                "Nether Volcano Spike", "A burning netherrack and fire mountain thrusts up from underground!",
                ChaosCategory.DANGEROUS, DangerLevel.DEADLY, EventRarity.EPIC, RewardLevel.NONE, 0, 1500);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // m_188503_(7) - 3 gives an offset from -3 to 3. It is drawn separately for x and z,
            // so the cone's center lands somewhere in a 7x7 square around the player, at the
            // player's own height.
            BlockPos center = player.m_20183_().m_7918_(level.f_46441_.m_188503_(7) - 3, 0, level.f_46441_.m_188503_(7) - 3);
            
            // Build a netherrack cone that narrows with height
            for (int dy = 0; dy <= 4; dy++) {
                // The radius drops by one per layer (4, 3, 2, 1, 0), so the top layer at dy = 4 is
                // a single block at the center.
                int radius = 4 - dy;
                for (int dx = -radius; dx <= radius; dx++) {
                    for (int dz = -radius; dz <= radius; dz++) {
                        // Only cells inside the circle are kept. At radius 4, (4,0) gives 16 and
                        // is kept, while (3,3) gives 18 and is skipped.
                        if (dx * dx + dz * dz <= radius * radius) {
                            BlockPos p = center.m_7918_(dx, dy, dz);
                            // Only cells that pass m_60795_ or m_247087_ are replaced, so other
                            // existing blocks remain and can leave gaps in the cone.
                            if (level.m_8055_(p).m_60795_() || level.m_8055_(p).m_247087_()) {
                                level.m_46597_(p, Blocks.f_50134_.m_49966_());
                            }
                        }
                    }
                }
            }
            
            // Place fire on top of the spike
            level.m_46597_(center.m_6630_(5), Blocks.f_50083_.m_49966_());
            
            // The sound is played once per player at the cone's base center, not at the player.
            level.m_5594_(null, center, SoundEvents.f_12031_, SoundSource.BLOCKS, 2.0f, 0.5f);
        }
    }
}

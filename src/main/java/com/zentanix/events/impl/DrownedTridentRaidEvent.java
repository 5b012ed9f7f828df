/*
 * Spawns three mobs around each listed player when the event starts. Each mob holds an item in its
 * main hand and is handed that player through m_6710_. A sound plays first. Then each mob is
 * created, placed, equipped and given the player before it is added to the level. Nothing runs
 * after onStart, and the first numeric constructor value is 0.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class DrownedTridentRaidEvent extends AbstractChaosEvent {

    public DrownedTridentRaidEvent() {
        super(
                new ResourceLocation("randomchaosevents", "drowned_trident_raid"),
                "Trident Marines Attack",
                "Spawns fierce Drowned armed with deadly tridents!",
                ChaosCategory.DANGEROUS,
                DangerLevel.HARD,
                EventRarity.RARE,
                RewardLevel.NORMAL,
                0, 800);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11815_, SoundSource.HOSTILE, 1.5f, 0.8f);

            // Spawn 3 Drowned
            for (int i = 0; i < 3; i++) {
                // A null result skips only that mob; the remaining iterations still run, so each
                // player gets at most three.
                Drowned drowned = EntityType.f_20562_.m_20615_(level);
                if (drowned != null) {
                    // The offset on each axis is (draw - 0.5) * 8, so a draw of 0.9 gives +3.2 and
                    // 0.1 gives -3.2. The spawn height is the player's own y, with no search for
                    // ground.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8;
                    drowned.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);
                    // A new ItemStack is built for each mob, so no stack instance is shared
                    // between them.
                    drowned.m_21008_(InteractionHand.MAIN_HAND,
                            new ItemStack(Items.f_42713_));
                    // Each mob receives the player from the current outer-loop iteration, so the
                    // mobs spawned for one player are passed only that player.
                    drowned.m_6710_(player);
                    // Adding the mob to the level last means it enters the world already
                    // positioned, equipped and given its player.
                    level.m_7967_(drowned);
                }
            }
        }
    }
}

/*
 * Defines a rare, hard, dangerous event. When it starts, it plays a sound at each listed player
 * and creates three strays around that player, each aimed at that same player before it enters the
 * level. The constructor passes fixed metadata, including the numbers 0 and 700, to
 * AbstractChaosEvent.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Stray;

public class FrozenStrayArchersEvent extends AbstractChaosEvent {

    public FrozenStrayArchersEvent() {
        super(
                new ResourceLocation("randomchaosevents", "frozen_stray_archers"),
                "Glacial Stray Snipers",
                "Spawns frostbite Stray skeletons firing slowness arrows!",
                ChaosCategory.DANGEROUS,
                DangerLevel.HARD,
                EventRarity.RARE,
                RewardLevel.NONE,
                0,
                700
        );
    }

    @Override
    public void onStart(ServerLevel serverLevel, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The sound plays before the spawn loop, so it is heard even if no stray is created.
            serverLevel.m_5594_(null, player.m_20183_(), SoundEvents.f_12451_, SoundSource.HOSTILE, 1.5F, 0.8F);

            // Spawn 3 Stray skeletons
            for (int i = 0; i < 3; i++) {
                Stray stray = EntityType.f_20481_.m_20615_(serverLevel);
                // A null stray is skipped, so fewer than three may appear.
                if (stray != null) {
                    // Each offset spans about -5 to +5 blocks. For example, a draw of 0.3 gives
                    // (0.3 - 0.5) * 10 = -2.0.
                    double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 10;
                    double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 10;
                    stray.m_7678_(player.m_20185_() + offsetX, player.m_20186_(), player.m_20189_() + offsetZ, serverLevel.f_46441_.m_188501_() * 360.0f, 0.0f);
                    // The target is set before the stray is added to the level, so it enters
                    // already aimed at the player it was spawned for.
                    stray.m_6710_(player);
                    serverLevel.m_7967_(stray);
                }
            }
        }
    }
}

/*
 * Defines a common, harmless, funny event. When it starts, it plays a sound at each listed player
 * and places six squids at random points ten blocks above that player, without giving them any
 * velocity. onStart does all the work. The constructor only passes fixed metadata, including the
 * numbers 0 and 300, to AbstractChaosEvent.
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
import net.minecraft.world.entity.animal.Squid;

public class FlyingSquidTornadoEvent extends AbstractChaosEvent {

    public FlyingSquidTornadoEvent() {
        super(
                new ResourceLocation("randomchaosevents", "squid_tornado"),
                "Squid-nado Tempest",
                "Wild flapping squids whirl gracefully in the air!",
                ChaosCategory.FUNNY,
                DangerLevel.HARMLESS,
                EventRarity.COMMON,
                RewardLevel.NONE,
                0,
                300
        );
    }

    @Override
    public void onStart(ServerLevel serverLevel, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // One sound per player, played before the spawn loop so it is heard even if no squid
            // is created.
            serverLevel.m_5594_(null, player.m_20183_(), SoundEvents.f_12441_, SoundSource.NEUTRAL, 1.5F, 1.0F);

            // Spawn 6 squids at random spots above the player
            for (int i = 0; i < 6; i++) {
                Squid squid = EntityType.f_20480_.m_20615_(serverLevel);
                // A null from the factory skips that squid, so a player can receive fewer than
                // six.
                if (squid != null) {
                    // Each offset spans about -4 to +4 blocks. For example, a draw of 0.25 gives
                    // (0.25 - 0.5) * 8 = -2.0.
                    double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 8;
                    double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 8;
                    squid.m_7678_(player.m_20185_() + offsetX, player.m_20186_() + 10, player.m_20189_() + offsetZ, serverLevel.f_46441_.m_188501_() * 360.0f, 0.0f);
                    // The position and random yaw are set before the squid is added, so it enters
                    // the level already at its final spot ten blocks up.
                    serverLevel.m_7967_(squid);
                }
            }
        }
    }
}

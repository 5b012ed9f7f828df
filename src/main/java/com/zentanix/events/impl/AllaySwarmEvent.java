/*
 * Harmless one-shot event: onStart plays a sound at each listed player and tries to spawn five
 * Allays around them. onTick is not overridden here. The constructor sets the ID allay_swarm,
 * category FUNNY, rarity COMMON, reward LOW, and the ints 0 and 400.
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
import net.minecraft.world.entity.animal.allay.Allay;

public class AllaySwarmEvent extends AbstractChaosEvent {

    public AllaySwarmEvent() {
        super(
                new ResourceLocation("randomchaosevents", "allay_swarm"),
                "Friendly Allay Flurry",
                "Cheerful magical Allays dance around you!",
                ChaosCategory.FUNNY,
                DangerLevel.HARMLESS,
                EventRarity.COMMON,
                RewardLevel.LOW,
                0,
                400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_215670_, SoundSource.NEUTRAL, 1.5F, 1.2F);
            // Five attempts are made per player, so three listed players give up to fifteen
            // Allays.
            for (int i = 0; i < 5; i++) {
                Allay allay = EntityType.f_217014_.m_20615_(level);
                // A null from entity creation skips that Allay without retrying.
                if (allay != null) {
                    // The offset is (r - 0.5) * 6.0, with r taken from m_188500_(). For example, r
                    // = 0.9 gives +2.4 blocks and r = 0.1 gives -2.4. The x and z offsets are
                    // drawn separately.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    // The Allay is placed 1.5 above the player's height. The fourth argument is a
                    // random float times 360 and the fifth is 0.
                    allay.m_7678_(x, player.m_20186_() + 1.5, z, level.f_46441_.m_188501_() * 360.0F, 0.0F);
                    level.m_7967_(allay);
                }
            }
        }
    }
}

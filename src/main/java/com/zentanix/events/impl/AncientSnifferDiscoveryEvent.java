/*
 * Harmless one-shot event: onStart plays a sound at each listed player and tries to spawn two
 * Sniffers near them. The constructor sets the ID sniffer_discovery, category FUNNY, rarity RARE,
 * reward LOW, and the ints 0 and 500.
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
import net.minecraft.world.entity.animal.sniffer.Sniffer;

public class AncientSnifferDiscoveryEvent extends AbstractChaosEvent {

    public AncientSnifferDiscoveryEvent() {
        super(
                new ResourceLocation("randomchaosevents", "sniffer_discovery"),
                "Ancient Sniffer Excavation",
                "Spawns huge prehistoric Sniffers seeking ancient seeds!",
                ChaosCategory.FUNNY,
                DangerLevel.HARMLESS,
                EventRarity.RARE,
                RewardLevel.LOW,
                0,
                500
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_271283_, SoundSource.NEUTRAL, 1.5F, 1.0F);
            // Two attempts are made per player. A null from creation skips that Sniffer, so fewer
            // may appear.
            for (int i = 0; i < 2; i++) {
                Sniffer sniffer = EntityType.f_271264_.m_20615_(level);
                if (sniffer != null) {
                    // The offset is (r - 0.5) * 8.0, with r taken from m_188500_(). For example, r
                    // = 0.75 gives +2.0 blocks and r = 0.25 gives -2.0. The x and z offsets are
                    // drawn separately, giving a wider spread than the 6.0 that AllaySwarmEvent
                    // uses.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    // Unlike the Allays, each Sniffer is placed at the player's own height with no
                    // added offset. The fourth argument is a random float times 360.
                    sniffer.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0F, 0.0F);
                    level.m_7967_(sniffer);
                }
            }
        }
    }
}

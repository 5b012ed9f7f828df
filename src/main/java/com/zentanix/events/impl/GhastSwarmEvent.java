/*
 * Defines a rare, deadly event. When it starts, it plays a sound at each listed player and creates
 * two ghasts high above that player, at a random horizontal offset and a random extra height. Each
 * player's ghasts are drawn independently. The constructor passes fixed metadata, including the
 * numbers 0 and 1000, to AbstractChaosEvent.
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
import net.minecraft.world.entity.monster.Ghast;

public class GhastSwarmEvent extends AbstractChaosEvent {

    public GhastSwarmEvent() {
        super(
                new ResourceLocation("randomchaosevents", "ghast_swarm"),
                "Nether Incursion",
                "Ghasts descend from the upper atmosphere!",
                ChaosCategory.DANGEROUS,
                DangerLevel.DEADLY,
                EventRarity.RARE,
                RewardLevel.NONE,
                0,
                1000
        );
    }

    @Override
    public void onStart(ServerLevel serverLevel, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The sound plays before the spawn loop, so it is heard even if both ghast creations
            // fail.
            serverLevel.m_5594_(null, player.m_20183_(), SoundEvents.f_11924_, SoundSource.HOSTILE, 2.0F, 0.8F);

            // Spawn 2 Ghasts floating 15 to 20 blocks above
            for (int i = 0; i < 2; i++) {
                Ghast ghast = EntityType.f_20453_.m_20615_(serverLevel);
                // A null ghast is skipped, so a player may get fewer than two.
                if (ghast != null) {
                    // This is the widest horizontal spread in these events, about -8 to +8 blocks.
                    // For example, a draw of 0.75 gives (0.75 - 0.5) * 16 = 4.0.
                    double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 16;
                    double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 16;
                    // The random bound of 6 adds 0 to 5 blocks on top of the fixed 15. For
                    // example, a player at Y 64 with a draw of 3 gives 64 + 15 + 3 = 82.
                    double yPos = player.m_20186_() + 15 + serverLevel.f_46441_.m_188503_(6);
                    ghast.m_7678_(player.m_20185_() + offsetX, yPos, player.m_20189_() + offsetZ, serverLevel.f_46441_.m_188501_() * 360.0f, 0.0f);
                    // Position and yaw are set first, so the ghast is added at its final height.
                    serverLevel.m_7967_(ghast);
                }
            }
        }
    }
}

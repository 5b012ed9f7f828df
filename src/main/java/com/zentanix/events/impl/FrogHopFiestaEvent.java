/*
 * Defines a common, harmless, funny event. When it starts, it plays a sound at each listed player
 * and creates five frogs around that player at the player's own height. The spawn loop is the same
 * for every player and keeps no state between players. The constructor passes fixed metadata,
 * including the numbers 0 and 300, to AbstractChaosEvent.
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
import net.minecraft.world.entity.animal.frog.Frog;

public class FrogHopFiestaEvent extends AbstractChaosEvent {

    public FrogHopFiestaEvent() {
        super(
                new ResourceLocation("randomchaosevents", "frog_fiesta"),
                "Swamp Frog Jubilee",
                "Spawns croaking jumping swamp frogs everywhere!",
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
            // The sound plays before the spawn loop, so it is heard even if every frog creation
            // fails.
            serverLevel.m_5594_(null, player.m_20183_(), SoundEvents.f_215690_, SoundSource.NEUTRAL, 1.5F, 1.0F);

            // Spawn 5 swamp frogs
            for (int i = 0; i < 5; i++) {
                Frog frog = EntityType.f_217012_.m_20615_(serverLevel);
                // A null frog is skipped, so fewer than five may appear.
                if (frog != null) {
                    // The spread is the narrowest in this set of events, about -3 to +3 blocks.
                    // For example, a draw of 0.9 gives (0.9 - 0.5) * 6 = 2.4.
                    double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 6;
                    double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 6;
                    // The Y is the player's own height with no vertical offset, so frogs start
                    // level with the player's feet, even where that point is inside terrain.
                    frog.m_7678_(player.m_20185_() + offsetX, player.m_20186_(), player.m_20189_() + offsetZ, serverLevel.f_46441_.m_188501_() * 360.0f, 0.0f);
                    serverLevel.m_7967_(frog);
                }
            }
        }
    }
}

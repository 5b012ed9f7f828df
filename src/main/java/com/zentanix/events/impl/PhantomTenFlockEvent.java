/*
 * Works like the four-entity event but is larger: for each player it plays a sound and creates up
 * to ten EntityType.f_20509_ entities higher and more widely spread above them. Each entity gets
 * the player through m_6710_ before it is added to the level.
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
import net.minecraft.world.entity.monster.Phantom;

public class PhantomTenFlockEvent extends AbstractChaosEvent {

    public PhantomTenFlockEvent() {
        super(new ResourceLocation("randomchaosevents", "phantom_flock_ten"),
                "Phantom Swarm Armada", "A terrifying flock of 10 swooping Phantoms darkens the heavens!",
                ChaosCategory.DANGEROUS, DangerLevel.HARD, EventRarity.RARE, RewardLevel.NONE, 0, 1000);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The sound is played once per player before any entity is created.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12232_, SoundSource.HOSTILE, 2.0f, 0.8f);
            for (int i = 0; i < 10; i++) {
                Phantom phantom = EntityType.f_20509_.m_20615_(level);
                // A null result skips only that spawn, so fewer than ten may appear.
                if (phantom != null) {
                    // The offset is (m_188500_ - 0.5) * 16, which ranges up to 8 blocks either
                    // way. If 0.25 is drawn, it is -0.25 * 16 = -4.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 16;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 16;
                    // The entity is placed 18 above the player's y, with a random yaw and a pitch
                    // of 0.
                    phantom.m_7678_(x, player.m_20186_() + 18.0, z, level.f_46441_.m_188501_() * 360f, 0f);
                    // m_6710_ is set before m_7967_ adds the entity to the level, as in the
                    // smaller event.
                    phantom.m_6710_(player);
                    level.m_7967_(phantom);
                }
            }
        }
    }
}

/*
 * Spawns up to three entities of type EntityType.f_20552_ per player, 12 blocks above the player
 * at random horizontal offsets. Each gets a random yaw and an initial motion set through m_20256_
 * before it is added to the level.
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
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.phys.Vec3;

public class FlyingBoatArmadaEvent extends AbstractChaosEvent {
    public FlyingBoatArmadaEvent() {
        super(
            new ResourceLocation("randomchaosevents", "flying_boat_armada"),
            "Airborne Boat Armada",
            "Spawns magical soaring wooden boats sailing across the open sky!",
            ChaosCategory.FUNNY,
            DangerLevel.HARMLESS,
            EventRarity.COMMON,
            RewardLevel.NONE,
            0,
            300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11707_, SoundSource.NEUTRAL, 1.5f, 1.0f);
            for (int i = 0; i < 3; i++) {
                Boat boat = EntityType.f_20552_.m_20615_(level);
                // A null from m_20615_ skips that attempt with no retry.
                if (boat != null) {
                    // offset = (draw - 0.5) * 10.0, so a draw of 0.2 gives -3.0 and a draw of 0.8
                    // gives +3.0.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 10.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 10.0;
                    // Height is the player's m_20186_ value plus 12.0, so 64 becomes 76.
                    boat.m_7678_(x, player.m_20186_() + 12.0, z, level.f_46441_.m_188501_() * 360f, 0f);
                    // The vector's y part is fixed at 0.2, while x and z take two more draws as
                    // (draw - 0.5) * 0.5, so 0.9 gives +0.2; per boat, the draws run x, z, yaw,
                    // then these two.
                    boat.m_20256_(new Vec3((level.f_46441_.m_188500_() - 0.5) * 0.5, 0.2, (level.f_46441_.m_188500_() - 0.5) * 0.5));
                    // m_20256_ runs before m_7967_, so the vector is already set when the entity
                    // enters the level.
                    level.m_7967_(boat);
                }
            }
        }
    }
}

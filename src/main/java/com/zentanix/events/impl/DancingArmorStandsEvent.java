package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.ArmorStand;

/**
 * Timed event that spawns armor stands with arms around each player, turns them in place during
 * its 200-tick run and removes them at the end.
 */
public class DancingArmorStandsEvent extends AbstractChaosEvent {

    /**
     * Stands spawned by onStart, turned by onTick and discarded by onEnd.
     */
    private final List<ArmorStand> stands = new ArrayList<>();

    public DancingArmorStandsEvent() {
        super(
                new ResourceLocation("randomchaosevents", "dancing_armor_stands"),
                "Dancing Armor Stands",
                "Armor stands spin and dance around you!",
                ChaosCategory.FUNNY,
                DangerLevel.HARMLESS,
                EventRarity.COMMON,
                RewardLevel.NONE,
                200, // 10 seconds
                400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11673_, SoundSource.PLAYERS, 1.5f, 1.0f);

            // Four stands per player. A null from creation skips that stand.
            for (int i = 0; i < 4; i++) {
                ArmorStand stand = EntityType.f_20529_.m_20615_(level);
                if (stand != null) {
                    // Up to 3 blocks off the player on x and z, at the player's own y.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5D) * 6.0D;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5D) * 6.0D;
                    stand.m_7678_(x, player.m_20186_(), z, 0, 0);
                    stand.m_31675_(true);

                    level.m_7967_(stand);
                    stands.add(stand);
                }
            }
        }
    }

    @Override
    public void onTick(ServerLevel level, List<ServerPlayer> players, int ticksRemaining) {
        // Every fifth remaining tick, four times a second at 20 ticks per second.
        if (ticksRemaining % 5 == 0) {
            for (ArmorStand stand : stands) {
                // Turn 45 degrees where it stands, keeping position and pitch.
                stand.m_7678_(stand.m_20185_(), stand.m_20186_(), stand.m_20189_(), stand.m_146908_() + 45, stand.m_146909_());
            }
        }
    }

    @Override
    public void onEnd(ServerLevel level, List<ServerPlayer> players) {
        for (ArmorStand stand : stands) {
            stand.m_146870_();
        }
        stands.clear();
    }
}

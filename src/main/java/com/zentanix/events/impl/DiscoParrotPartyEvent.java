package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Parrot;

/**
 * Spawns up to five parrots around each player and shows note particles above the player once.
 */
public class DiscoParrotPartyEvent extends AbstractChaosEvent {
    public DiscoParrotPartyEvent() {
        super(
            new ResourceLocation("randomchaosevents", "disco_parrot_party"),
            "Disco Parrot Party",
            "A flock of dancing parrots joins the party!",
            ChaosCategory.FUNNY,
            DangerLevel.HARMLESS, EventRarity.UNCOMMON, RewardLevel.NONE,
            0,
            400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12210_.get(), SoundSource.RECORDS, 2.0f, 1.5f);
            // Particles above the head
            level.m_8767_(ParticleTypes.f_123758_, player.m_20185_(), player.m_20186_() + 2.2, player.m_20189_(), 4,
                    0.5, 0.5, 0.5, 1.0);
            for (int i = 0; i < 5; i++) {
                // A null result skips only that pass, so a player may end up with fewer than five.
                Parrot parrot = EntityType.f_20508_.m_20615_(level);
                if (parrot != null) {
                    // (draw - 0.5) * 6.0 keeps each parrot within 3 blocks on x and z, at the
                    // player's height.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    parrot.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360f, 0f);
                    level.m_7967_(parrot);
                }
            }
        }
    }
}

/*
 * Defines a legendary, deadly event. For each listed player it plays a sound on the weather
 * channel, then creates four skeleton horses, each with a skeleton placed at the same point and
 * set riding it. Horse and rider are created as a pair, and the pair is placed only when both
 * exist. Both entities are added to the level before the riding link is made. The constructor
 * passes fixed metadata, including a normal reward and the numbers 0 and 2000, to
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
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.entity.monster.Skeleton;

public class FourHorsemenApocalypseEvent extends AbstractChaosEvent {

    public FourHorsemenApocalypseEvent() {
        super(
                new ResourceLocation("randomchaosevents", "four_horsemen"),
                "Four Horsemen of the Apocalypse",
                "Spawns lightning-charged mythical skeleton horses with skeleton riders!",
                ChaosCategory.DANGEROUS,
                DangerLevel.DEADLY,
                EventRarity.LEGENDARY,
                RewardLevel.NORMAL,
                0,
                2000
        );
    }

    @Override
    public void onStart(ServerLevel serverLevel, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            serverLevel.m_5594_(null, player.m_20183_(), SoundEvents.f_12090_, SoundSource.WEATHER, 2.0F, 1.0F);

            // Spawn 4 skeleton horses with skeleton riders
            for (int i = 0; i < 4; i++) {
                SkeletonHorse horse = EntityType.f_20525_.m_20615_(serverLevel);
                // Both entities are created before the null check, so if the rider fails, its
                // horse is dropped too and a lone horse is never added.
                Skeleton skeleton = EntityType.f_20524_.m_20615_(serverLevel);

                // Skipping the pair when either one is null means a player may receive fewer than
                // four pairs.
                if (horse != null && skeleton != null) {
                    // One offset pair, each about -5 to +5 blocks, is shared by horse and rider so
                    // they start at the same spot. For example, a draw of 0.1 gives (0.1 - 0.5) *
                    // 10 = -4.0.
                    double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 10;
                    double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 10;
                    horse.m_7678_(player.m_20185_() + offsetX, player.m_20186_(), player.m_20189_() + offsetZ, serverLevel.f_46441_.m_188501_() * 360.0f, 0.0f);
                    // Horse and rider each draw their own random yaw, so their starting facings
                    // usually differ.
                    skeleton.m_7678_(player.m_20185_() + offsetX, player.m_20186_(), player.m_20189_() + offsetZ, serverLevel.f_46441_.m_188501_() * 360.0f, 0.0f);

                    horse.m_30651_(true); // Mark the horse as tamed
                    // Both entities are added to the level before the mounting call at the end, so
                    // the riding link joins two entities that are already in the world.
                    serverLevel.m_7967_(horse);
                    serverLevel.m_7967_(skeleton);

                    skeleton.m_20329_(horse);
                }
            }
        }
    }
}

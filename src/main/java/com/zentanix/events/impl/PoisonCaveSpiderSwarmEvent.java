/*
 * Spawns CaveSpider mobs close around each listed player. For each player it plays a sound and
 * tries four times to create a spider at a random spot within a tight square around the player.
 * Each spider is handed the player through m_6710_ before it is added to the level.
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
import net.minecraft.world.entity.monster.CaveSpider;

public class PoisonCaveSpiderSwarmEvent extends AbstractChaosEvent {
    public PoisonCaveSpiderSwarmEvent() {
        super(
            new ResourceLocation("randomchaosevents", "cave_spider_swarm"),
            "Venomous Brood",
            "Spawns tiny venomous Cave Spiders that inflict deadly poison!",
            ChaosCategory.DANGEROUS, DangerLevel.HARD, EventRarity.UNCOMMON, RewardLevel.NONE, 0, 600
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12434_, SoundSource.HOSTILE, 1.5F, 1.2F);
            // There are four attempts per player, more than any other mob event in these files
            // except the six pufferfish. A null entity is skipped.
            for (int i = 0; i < 4; i++) {
                CaveSpider spider = EntityType.f_20554_.m_20615_(level);
                if (spider != null) {
                    // The factor 6 gives the tightest spread in these files. A draw of 0.0 puts
                    // the spider 3 blocks toward negative x, and draws between 0 and 1 keep it
                    // within ±3 blocks.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6.0D;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6.0D;
                    spider.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0F, 0.0F);
                    // The target is set before the spider is added, as in the other hostile spawn
                    // events.
                    spider.m_6710_(player);
                    level.m_7967_(spider);
                }
            }
        }
    }
}

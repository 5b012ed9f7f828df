/*
 * For each player, triggers a SoundEvents entry and makes three attempts to build a Spider and
 * Skeleton pair at a shared random spot. Both are passed to m_7967_, and then m_20329_ is called
 * on the skeleton with the spider. The spread here is 8.0 per axis, wider than the 6.0 used by the
 * fox, golem and llama events.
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
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;

public class SpiderJockeyHordeEvent extends AbstractChaosEvent {
    public SpiderJockeyHordeEvent() {
        super(
            new ResourceLocation("randomchaosevents", "spider_jockey_horde"),
            "Spider Cavalry Invasion",
            "Spawns relentless skeleton spider jockeys!",
            ChaosCategory.MOB,
            DangerLevel.HARD, EventRarity.RARE, RewardLevel.NONE,
            0,
            800
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12432_, SoundSource.HOSTILE, 1.5f, 0.8f);
            for (int i = 0; i < 3; i++) {
                // Both entities are created before the null check. When only one is null, the
                // other is discarded without reaching m_7967_, so that pair is lost and the loop
                // does not retry.
                Spider spider = EntityType.f_20479_.m_20615_(level);
                Skeleton skeleton = EntityType.f_20524_.m_20615_(level);
                if (spider != null && skeleton != null) {
                    // The offset is (r - 0.5) * 8.0, which spans -4 to +4 when r is in [0, 1). For
                    // example, r = 0.75 gives +2.0.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    // The spider and skeleton share x, y and z, but each gets its own m_188501_()
                    // * 360f draw for the fourth argument.
                    spider.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360f, 0f);
                    skeleton.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360f, 0f);
                    level.m_7967_(spider);
                    level.m_7967_(skeleton);
                    // m_20329_ is called only after both entities have gone through m_7967_, with
                    // the skeleton as receiver and the spider as argument.
                    skeleton.m_20329_(spider);
                }
            }
        }
    }
}

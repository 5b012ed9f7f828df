/*
 * Spawns one wither per listed player, high above and around them, then plays a hostile sound for
 * that player. The call the code comments as the summoning sequence runs before the wither is
 * added to the world. The sound plays even when the wither could not be created.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.boss.wither.WitherBoss;

public class WitherBossSpawnEvent extends AbstractChaosEvent {
    public WitherBossSpawnEvent() { super(new ResourceLocation("randomchaosevents", "wither_boss_spawn"), "The Wither Awakens", "The three-headed demon of decay descends upon your realm!", ChaosCategory.DANGEROUS, DangerLevel.DEADLY, EventRarity.LEGENDARY, RewardLevel.HIGH, 0, 4000); }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            WitherBoss wither = EntityType.f_20496_.m_20615_(level);
            if (wither != null) {
                // The spread is wider than for other spawns: (draw - 0.5) * 12.0, so a draw of 0.9
                // gives 4.8 blocks. The wither also starts 10 blocks above the player's height.
                double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 12.0;
                double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 12.0;
                wither.m_7678_(x, player.m_20186_() + 10.0, z, level.f_46441_.m_188501_() * 360.0f, 0.0f);
                // Runs before the wither is added, so it joins the world already in that state.
                wither.m_31506_(); // Start the summoning sequence
                level.m_7967_(wither);
            }
            level.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_12563_, net.minecraft.sounds.SoundSource.HOSTILE, 2.0f, 1.0f);
        }
    }
}

/*
 * Spawns four named cows around each listed player at start, after one sound per player. Each cow
 * gets a random spot at the player's height and a random facing, has its name set and shown, and
 * is then added to the world. A cow that fails to be created is skipped without retry, so a player
 * can get fewer than four.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;

public class UpsideDownDinnerboneMobEvent extends AbstractChaosEvent {
    public UpsideDownDinnerboneMobEvent() { super(new ResourceLocation("randomchaosevents", "dinnerbone_mobs"), "Upside Down Dinnerbone Parade", "Spawns upside-down walking Dinnerbone cows and animals!", ChaosCategory.FUNNY, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.NONE, 0, 300); }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_11830_, net.minecraft.sounds.SoundSource.NEUTRAL, 1.5f, 1.0f);
            for (int i = 0; i < 4; i++) {
                net.minecraft.world.entity.animal.Cow cow = EntityType.f_20557_.m_20615_(level);
                if (cow != null) {
                    // The offset is (draw - 0.5) * 6.0, so a draw of 0.75 puts the cow 1.5 blocks
                    // along positive x and a draw of 0.25 puts it 1.5 blocks along negative x.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    // Yaw is a random fraction of a full 360-degree turn; pitch stays 0.
                    cow.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);
                    // The "Dinnerbone" name renders the mob upside down
                    cow.m_6593_(Component.m_237113_("Dinnerbone"));
                    cow.m_20340_(true); // Show the name tag
                    // The name and tag are set before the cow is added, so it joins the world
                    // already carrying them.
                    level.m_7967_(cow);
                }
            }
        }
    }
}

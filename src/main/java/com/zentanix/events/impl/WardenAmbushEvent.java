/*
 * Spawns one warden per listed player at a random spot near them, at the player's height and with
 * a random facing. If creation fails, that player gets no warden. No sound, target or other effect
 * goes with the spawn.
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

public class WardenAmbushEvent extends AbstractChaosEvent {
    public WardenAmbushEvent() { super(new ResourceLocation("randomchaosevents", "warden_ambush"), "The Ancient Hunter", "A terrifying Warden rises right in front of you!", ChaosCategory.DANGEROUS, DangerLevel.DEADLY, EventRarity.LEGENDARY, RewardLevel.HIGH, 0, 3600); }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            net.minecraft.world.entity.monster.warden.Warden warden = EntityType.f_217015_.m_20615_(level);
            if (warden != null) {
                // A draw of 0.1 gives (0.1 - 0.5) * 8.0 = -3.2, so the warden lands 3.2 blocks
                // along negative x.
                double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                warden.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);
                level.m_7967_(warden);
            }
        }
    }
}

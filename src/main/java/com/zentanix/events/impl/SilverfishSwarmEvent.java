/*
 * Defines a common mob event that plays a sound at each affected player and spawns six silverfish
 * close around them. For each player, onStart creates entities from EntityType.f_20523_. It places
 * each one at a random horizontal offset at the player's height with a random angle, then adds it
 * to the level with m_7967_.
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
import net.minecraft.world.entity.monster.Silverfish;

public class SilverfishSwarmEvent extends AbstractChaosEvent {
    public SilverfishSwarmEvent() {
        super(new ResourceLocation("randomchaosevents", "silverfish_swarm"), 
              "Silverfish Swarm", "Nasty silverfish crawl out around you!", ChaosCategory.MOB, DangerLevel.NORMAL, EventRarity.COMMON, RewardLevel.NONE, 0, 300);
    }
    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12419_, SoundSource.HOSTILE, 1.0F, 1.0F);
            // Six attempts per player; a null from m_20615_ skips that one without retrying, so
            // the swarm may be smaller.
            for (int i = 0; i < 6; i++) {
                Silverfish silverfish = EntityType.f_20523_.m_20615_(level);
                if (silverfish != null) {
                    // Scale 4.0 keeps this swarm tighter than the 8.0 used by the goat and slime
                    // events; for example, a draw of 0.9 gives +1.6.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 4.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 4.0;
                    // The fourth argument is m_188501_ times 360; the fifth is fixed at 0.
                    silverfish.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0F, 0.0F);
                    level.m_7967_(silverfish);
                }
            }
        }
    }
}

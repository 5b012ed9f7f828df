/*
 * Spawns up to three entities of type EntityType.f_20566_ around each player, after a sound at
 * that player's position. Each one is placed at a random horizontal offset at the player's height,
 * handed the player through m_6710_, and then added to the level.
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
import net.minecraft.world.entity.monster.EnderMan;

public class EndermanRageEvent extends AbstractChaosEvent {
    public EndermanRageEvent() {
        super(
            new ResourceLocation("randomchaosevents", "enderman_rage"),
            "Ender Stalker Swarm",
            "Aggressive Endermen materialize around you!",
            ChaosCategory.DANGEROUS,
            DangerLevel.HARD,
            EventRarity.RARE,
            RewardLevel.NONE,
            0,
            800
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11851_, SoundSource.HOSTILE, 2.0f, 0.8f);
            // There are three attempts per player, so n players yield at most 3n spawns.
            for (int i = 0; i < 3; i++) {
                EnderMan enderman = EntityType.f_20566_.m_20615_(level);
                // When m_20615_ returns null, that attempt is skipped with no retry, which leaves
                // fewer than three for that player.
                if (enderman != null) {
                    // Each axis takes its own draw, with offset = (draw - 0.5) * 8.0, so a draw of
                    // 0.75 gives +2.0 and a draw of 0.0 gives -4.0.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    // Y is the player's m_20186_ value unchanged, the yaw argument is a draw times
                    // 360 (0.25 gives 90), and the pitch is 0.
                    enderman.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360f, 0f);
                    enderman.m_6710_(player);
                    // m_6710_ is called before m_7967_, so the player is already passed to the
                    // entity when it enters the level.
                    level.m_7967_(enderman);
                }
            }
        }
    }
}

/*
 * Spawns up to four entities from EntityType.f_20558_ around each player in the list, after one
 * sound per player. Each entity is given that player through m_6710_ before it is added to the
 * level.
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
import net.minecraft.world.entity.monster.Creeper;

public class TinyCuteCreeperEvent extends AbstractChaosEvent {
    public TinyCuteCreeperEvent() {
        super(new ResourceLocation("randomchaosevents", "tiny_creepers"), "Micro Creepers", "Spawns miniature explosive creepers with fast speed!", ChaosCategory.DANGEROUS, DangerLevel.NORMAL, EventRarity.RARE, RewardLevel.NONE, 0, 500);
    }

    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11837_, SoundSource.HOSTILE, 1.2f, 1.5f);
            for (int i = 0; i < 4; i++) {
                // A null result skips that attempt, so a player can get fewer than four.
                Creeper creeper = EntityType.f_20558_.m_20615_(level);
                if (creeper != null) {
                    // The offset is (draw - 0.5) * 6.0 per axis, so a draw of 0.8 gives 1.8; y is
                    // the player's own m_20186_ value.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    creeper.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360f, 0f);
                    // Called before m_7967_, so the entity enters the level with this player
                    // already passed to m_6710_.
                    creeper.m_6710_(player);
                    level.m_7967_(creeper);
                }
            }
        }
    }
}

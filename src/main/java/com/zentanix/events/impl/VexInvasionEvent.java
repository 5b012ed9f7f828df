/*
 * Spawns four vexes around each listed player at start, after a hostile sound. Each vex appears
 * two blocks above the player's height at a random offset with a random facing, and has its target
 * set to that player before it is added to the world. A vex that fails to be created is skipped,
 * so a player can get fewer than four.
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

public class VexInvasionEvent extends AbstractChaosEvent {
    public VexInvasionEvent() { super(new ResourceLocation("randomchaosevents", "vex_invasion"), "Vex Haunting", "Spooky flying Vex spirits pass through walls to haunt you!", ChaosCategory.DANGEROUS, DangerLevel.HARD, EventRarity.RARE, RewardLevel.NONE, 0, 800); }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_12500_, net.minecraft.sounds.SoundSource.HOSTILE, 1.8f, 1.0f);
            for (int i = 0; i < 4; i++) {
                net.minecraft.world.entity.monster.Vex vex = EntityType.f_20491_.m_20615_(level);
                if (vex != null) {
                    // Offsets use (draw - 0.5) * 8.0, so a draw of 0.9 puts the vex 3.2 blocks
                    // along positive x from the player.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    vex.m_7678_(x, player.m_20186_() + 2.0, z, level.f_46441_.m_188501_() * 360.0f, 0.0f);
                    vex.m_6710_(player); // Target the player
                    level.m_7967_(vex);
                }
            }
        }
    }
}

/*
 * Grants each player passed to onStart a random number of experience levels through m_6749_, then
 * calls m_5594_ at that player's position with a PLAYERS-source sound.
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

public class XpShowerEvent extends AbstractChaosEvent {
    public XpShowerEvent() {
        super(new ResourceLocation("randomchaosevents", "xp_shower"),
              "Experience Shower", "Gain free experience levels!",
              ChaosCategory.PLAYER, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.LOW, 0, 300);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Each player gets a separate draw. If m_188503_(5) returns 0 to 4, the result is 3 to
            // 7 levels; for example, a draw of 2 gives 5.
            int levels = 3 + level.f_46441_.m_188503_(5);
            player.m_6749_(levels);
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 1.0f, 1.0f);
        }
    }
}

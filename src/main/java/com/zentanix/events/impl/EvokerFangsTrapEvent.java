/*
 * Plays one sound at each player's position, then spawns eight EvokerFangs on a circle of radius
 * 2.5 around that player at the player's height. The positions are computed rather than random, so
 * every run produces the same ring relative to the player.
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
import net.minecraft.world.entity.projectile.EvokerFangs;

/**
 * Places a ring of eight EvokerFangs around each player. They have no owner, since fangs spare
 * their owner and its allies.
 */
public class EvokerFangsTrapEvent extends AbstractChaosEvent {
    public EvokerFangsTrapEvent() {
        super(
            new ResourceLocation("randomchaosevents", "evoker_fangs"),
            "Snapjaw Fangs",
            "Chomping magical evoker fangs erupt from the ground!",
            ChaosCategory.DANGEROUS,
            DangerLevel.HARD,
            EventRarity.RARE,
            RewardLevel.NONE,
            0,
            500
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11865_, SoundSource.HOSTILE, 1.5f, 1.0f);
            for (int i = 0; i < 8; i++) {
                // Eight steps of PI/4 cover a full turn: i = 0 is 0 rad, i = 2 is PI/2 and i = 7
                // is 7PI/4.
                double angle = i * (Math.PI / 4.0);
                double x = player.m_20185_() + Math.cos(angle) * 2.5;
                // At i = 2, cos is about 0 and sin is 1, so that fang sits 2.5 blocks along +z
                // from the player.
                double z = player.m_20189_() + Math.sin(angle) * 2.5;
                // The angle is passed converted to degrees, so i = 2 gives 90, and the owner
                // argument is null.
                EvokerFangs fangs = new EvokerFangs(level, x, player.m_20186_(), z, (float) Math.toDegrees(angle), 1, null);
                level.m_7967_(fangs);
            }
        }
    }
}

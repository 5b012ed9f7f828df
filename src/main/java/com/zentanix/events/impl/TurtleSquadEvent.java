/*
 * Spawns up to four entities of EntityType.f_20490_ around each listed player at event start,
 * after running m_5594_ with SoundEvents.f_12530_ there. Each entity is placed at a random
 * horizontal offset at the player's height and added with m_7967_. No state is kept and there is
 * no tick work.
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
import net.minecraft.world.entity.animal.Turtle;

public class TurtleSquadEvent extends AbstractChaosEvent {

    public TurtleSquadEvent() {
        super(
                new ResourceLocation("randomchaosevents", "turtle_squad"),
                "Shelled Beach Turtles",
                "Spawns cute sea turtles crawling in slow motion!",
                ChaosCategory.FUNNY,
                DangerLevel.HARMLESS,
                EventRarity.COMMON,
                RewardLevel.NONE,
                0,
                300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12530_, SoundSource.NEUTRAL, 1.5f, 1.0f);

            for (int i = 0; i < 4; i++) {
                // When m_20615_ returns null, that attempt is skipped without a retry, so a player
                // can end up with fewer than four.
                Turtle turtle = EntityType.f_20490_.m_20615_(level);
                if (turtle != null) {
                    // The draw is shifted by -0.5 and scaled by 6.0: a draw of 0.8 gives 0.3 * 6.0
                    // = 1.8, and 0.1 gives -2.4. For draws between 0 and 1, the offset stays
                    // between -3 and 3 on each axis.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    // The y coordinate is the player's m_20186_() with no ground search. The
                    // fourth argument is m_188501_() scaled by 360.
                    turtle.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360f, 0.0f);
                    level.m_7967_(turtle);
                }
            }
        }
    }
}

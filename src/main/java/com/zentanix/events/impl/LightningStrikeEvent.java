/*
 * Calls m_8606_ on the level once, then creates one entity of type f_20465_ near each listed
 * player's block position. The level-wide call runs even when the player list is empty. A player's
 * spawn is skipped when m_20615_ returns null.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;

public class LightningStrikeEvent extends AbstractChaosEvent {

    public LightningStrikeEvent() {
        super(
                new ResourceLocation("randomchaosevents", "lightning_strike"),
                "Sudden Thunderstorm",
                "Lightning strikes directly from the heavens!",
                ChaosCategory.WEATHER,
                DangerLevel.NORMAL,
                EventRarity.UNCOMMON,
                RewardLevel.NONE,
                0,
                400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        level.m_8606_(0, 6000, true, true);

        for (ServerPlayer player : players) {
            // m_188503_(10) - 5 gives x and z separate offsets: a draw of 7 yields 2 and a draw of
            // 0 yields -5. Draws of 0..9 therefore give offsets from -5 to 4, and y stays at the
            // player's block height.
            BlockPos target = player.m_20183_().m_7918_(
                    level.f_46441_.m_188503_(10) - 5,
                    0,
                    level.f_46441_.m_188503_(10) - 5
            );
            LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
            if (bolt != null) {
                bolt.m_6027_(target.m_123341_(), target.m_123342_(), target.m_123343_());
                level.m_7967_(bolt);
            }
        }
    }
}

/*
 * Spawns up to three entities from EntityType.f_20482_ around each player in the list, after a
 * sound at that player's position. Horizontal positions and the fourth m_7678_ argument come from
 * the level's random source, and any attempt where the factory returns null is skipped.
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
import net.minecraft.world.entity.monster.Strider;

public class StriderJockeyPartyEvent extends AbstractChaosEvent {
    public StriderJockeyPartyEvent() {
        super(new ResourceLocation("randomchaosevents", "strider_party"), "Strider Jamboree", "Warm wobbly Striders spawn around you!", ChaosCategory.FUNNY, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.NONE, 0, 300);
    }

    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12459_, SoundSource.NEUTRAL, 1.5f, 1.0f);
            for (int i = 0; i < 3; i++) {
                // m_20615_ can return null, so the guard means a player may get fewer than three
                // spawns, with no error and no retry.
                Strider strider = EntityType.f_20482_.m_20615_(level);
                if (strider != null) {
                    // The offset is (draw - 0.5) * 6.0 on each horizontal axis, so a draw of 0.9
                    // shifts 2.4 one way and 0.1 shifts 2.4 the other way; the y value is the
                    // player's m_20186_ value, unchanged.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    // A second draw is scaled by 360, so 0.25 gives 90.0; the last argument stays
                    // fixed at 0.
                    strider.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360f, 0f);
                    level.m_7967_(strider);
                }
            }
        }
    }
}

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
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.camel.Camel;

/**
 * Places three tamed camels in a row in front of each player, 3, 6 and 9 blocks along m_6350_().
 */
public class DesertCamelConvoyEvent extends AbstractChaosEvent {
    public DesertCamelConvoyEvent() {
        super(
            new ResourceLocation("randomchaosevents", "desert_camel_convoy"),
            "Desert Camel Convoy",
            "A convoy of tame camels arrives, ready to ride!",
            ChaosCategory.FUNNY,
            DangerLevel.HARMLESS, EventRarity.UNCOMMON, RewardLevel.LOW,
            0,
            600
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12098_, SoundSource.NEUTRAL, 1.5f, 1.0f);
            for (int i = 1; i <= 3; i++) {
                // A null result skips only that camel, leaving a gap in the row.
                Camel camel = EntityType.f_243976_.m_20615_(level);
                if (camel != null) {
                    // 3, 6 and 9 blocks along the direction the player faces, centred on the cell.
                    BlockPos pos = player.m_20183_().m_5484_(player.m_6350_(), i * 3);
                    camel.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360f, 0f);
                    camel.m_30651_(true); // Mark the camel as tamed
                    level.m_7967_(camel);
                }
            }
        }
    }
}

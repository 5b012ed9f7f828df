/*
 * Creates four PrimedTnt entities per player at random horizontal offsets, eight units above the
 * player's m_20186_ value. Each is owned by that player and given 80 through m_32085_, after one
 * sound per player.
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
import net.minecraft.world.entity.item.PrimedTnt;

public class TNTVolleyBarrageEvent extends AbstractChaosEvent {
    public TNTVolleyBarrageEvent() {
        super(new ResourceLocation("randomchaosevents", "tnt_volley_barrage"), "Airborne TNT Mortar Barrage", "Launches primed TNT into high trajectory arcs all around!", ChaosCategory.DANGEROUS, DangerLevel.DEADLY, EventRarity.EPIC, RewardLevel.NONE, 0, 1200);
    }

    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12512_, SoundSource.BLOCKS, 2.0f, 1.0f);
            for (int i = 0; i < 4; i++) {
                // The spread is (draw - 0.5) * 12.0, twice the 6.0 used in TntTrapEvent: a draw of
                // 0.25 places the TNT 3 units to one side.
                double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 12.0;
                double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 12.0;
                // Passing player as the last constructor argument records them as the owner of the
                // TNT.
                PrimedTnt tnt = new PrimedTnt(level, x, player.m_20186_() + 8.0, z, player);
                // This is set before m_7967_, so the entity enters the level with 80 already
                // applied.
                tnt.m_32085_(80);
                level.m_7967_(tnt);
            }
        }
    }
}

/*
 * Creates three PrimedTnt entities per player at random horizontal offsets, 1.0 above the player's
 * m_20186_ value. Each is owned by that player and given 60 through m_32085_, after a sound at
 * that player.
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

public class TntTrapEvent extends AbstractChaosEvent {
    public TntTrapEvent() {
        super(new ResourceLocation("randomchaosevents", "tnt_trap"), "TNT Surprise", "Spawns primed TNT blocks nearby!", ChaosCategory.DANGEROUS, DangerLevel.DEADLY, EventRarity.RARE, RewardLevel.NONE, 0, 800);
    }

    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12512_, SoundSource.BLOCKS, 1.0f, 1.0f);
            for (int i = 0; i < 3; i++) {
                // (draw - 0.5) * 6.0 per axis: a draw of 0.0 gives -3.0, and 0.5 lands on the
                // player's own column.
                double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                // Only 1.0 above the player, compared with 8.0 in TNTVolleyBarrageEvent; the
                // player argument sets the owner.
                PrimedTnt tnt = new PrimedTnt(level, x, player.m_20186_() + 1.0, z, player);
                // 60 here against 80 in TNTVolleyBarrageEvent, and in both it is set before
                // m_7967_.
                tnt.m_32085_(60);
                level.m_7967_(tnt);
            }
        }
    }
}

/*
 * Defines a common, easy mob event that spawns five slimes around each affected player; unlike the
 * neighbouring spawn events, it plays no sound. Each slime is created from EntityType.f_20526_ and
 * configured with m_7839_(1, true). It is then placed at a random offset at the player's height
 * and added with m_7967_.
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
import net.minecraft.world.entity.monster.Slime;

public class SlimeInvasionEvent extends AbstractChaosEvent {
    public SlimeInvasionEvent() {
        super(new ResourceLocation("randomchaosevents", "slime_invasion"), 
              "Slime Invasion", "Cute little bouncy slimes appear all around!", ChaosCategory.MOB, DangerLevel.EASY, EventRarity.COMMON, RewardLevel.LOW, 0, 300);
    }
    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Five attempts per player; a null from m_20615_ skips that slime, so fewer may
            // appear.
            for (int i = 0; i < 5; i++) {
                Slime slime = EntityType.f_20526_.m_20615_(level);
                if (slime != null) {
                    // Called before positioning and before m_7967_, so the slime enters the level
                    // already configured.
                    slime.m_7839_(1, true);
                    // The draw minus 0.5 times 8; for example, a draw of 0.1 gives -3.2 from the
                    // player on this axis.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    slime.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0F, 0.0F);
                    level.m_7967_(slime);
                }
            }
        }
    }
}

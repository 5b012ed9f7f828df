/*
 * Plays a sound at each player on start and spawns four entities of one type around each, at the
 * player's height and with a random facing. All work is done once in onStart.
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
import net.minecraft.world.entity.animal.axolotl.Axolotl;

/**
 * Spawns a group of axolotls around each player.
 */
public class AxolotlSquadEvent extends AbstractChaosEvent {

    public AxolotlSquadEvent() {
        super(
                new ResourceLocation("randomchaosevents", "axolotl_squad"),
                "Cute Axolotl Legion",
                "Spawns adorable rare colored axolotls!",
                ChaosCategory.FUNNY,
                DangerLevel.HARMLESS,
                EventRarity.COMMON,
                RewardLevel.LOW,
                0,
                300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_144066_, SoundSource.NEUTRAL, 1.5f, 1.0f);
            // Four per player; a null from creation just skips that one, so fewer may appear.
            for (int i = 0; i < 4; i++) {
                Axolotl axolotl = EntityType.f_147039_.m_20615_(level);
                if (axolotl != null) {
                    // The offset is (r - 0.5) * 6, in [-3,3); r = 0.1 gives -2.4 blocks.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5D) * 6.0D;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5D) * 6.0D;
                    // Yaw is nextFloat() * 360, a random heading in [0,360); pitch is level.
                    axolotl.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0F, 0.0F);
                    level.m_7967_(axolotl);
                }
            }
        }
    }
}

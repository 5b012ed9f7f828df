/*
 * Spawns four MushroomCow entities scattered around each listed player after a sound at that
 * player. Each cow is placed at the player's height with a random facing, and a coin flip decides
 * whether its type is set to BROWN before it is added to the level. Cows that lose the flip keep
 * whatever type the entity was created with.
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
import net.minecraft.world.entity.animal.MushroomCow;

public class MooshroomPastureEvent extends AbstractChaosEvent {
    public MooshroomPastureEvent() {
        super(new ResourceLocation("randomchaosevents", "mooshroom_pasture"), "Mushroom Island Magic", "Spawns red and rare brown Mooshrooms all around!", ChaosCategory.FUNNY, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.LOW, 0, 300);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The sound is played once per player, before any cow is spawned, at volume 1.5 on the
            // neutral channel.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11830_, SoundSource.NEUTRAL, 1.5f, 1.0f);

            for (int i = 0; i < 4; i++) {
                MushroomCow cow = EntityType.f_20504_.m_20615_(level);
                // A null result from creation skips that cow, so a player can get fewer than four.
                if (cow != null) {
                    // The spread here is ×6 rather than ×8. A draw of 0.25 gives (0.25 − 0.5) × 6
                    // = −1.5 blocks, so cows stay within 3 blocks of the player on each axis.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    cow.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);

                    // 50% chance for brown mushroom
                    if (level.f_46441_.m_188499_()) {
                        // The type is set before the cow is added, so it enters the level already
                        // brown.
                        cow.m_28464_(MushroomCow.MushroomType.BROWN);
                    }
                    level.m_7967_(cow);
                }
            }
        }
    }
}

/*
 * Defines a rare, funny chaos event with no reward. When it starts, it plays a sound at each
 * listed player and creates four pigs twelve blocks above that player, each with a random sideways
 * drift and an upward push, and marks each spawn point with a particle burst. All of the work
 * happens once, inside onStart. The constructor only passes fixed metadata to AbstractChaosEvent:
 * the id, the display text, the category, danger, rarity and reward, and the numbers 0 and 500.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;

public class FlyingPigBombEvent extends AbstractChaosEvent {

    public FlyingPigBombEvent() {
        super(
                new ResourceLocation("randomchaosevents", "flying_pig_bomb"),
                "When Pigs Fly!",
                "Rocket-boosted exploding flying pigs launch through the sky!",
                ChaosCategory.FUNNY,
                DangerLevel.NORMAL,
                EventRarity.RARE,
                RewardLevel.NONE,
                0,
                500
        );
    }

    @Override
    public void onStart(ServerLevel serverLevel, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The sound plays once per player before any pig is created, so it is still heard if
            // every pig creation returns null.
            serverLevel.m_5594_(null, player.m_20183_(), SoundEvents.f_12234_, SoundSource.NEUTRAL, 1.5F, 1.5F);

            // Spawn 4 flying pigs
            for (int i = 0; i < 4; i++) {
                Pig pig = EntityType.f_20510_.m_20615_(serverLevel);
                // The factory call can return null. That pig is then skipped silently, so a player
                // can get fewer than four.
                if (pig != null) {
                    // Each offset is spread evenly over about -5 to +5 blocks. For example, a draw
                    // of 0.8 gives (0.8 - 0.5) * 10 = 3.0 blocks along X.
                    double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 10;
                    double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 10;
                    // The height is the player's Y plus 12 and the yaw is a random 0 to 360
                    // degrees. The particle burst below reuses the same offsets, so it lines up
                    // with the pig.
                    pig.m_7678_(player.m_20185_() + offsetX, player.m_20186_() + 12, player.m_20189_() + offsetZ, serverLevel.f_46441_.m_188501_() * 360.0f, 0.0f);

                    // Give upward thrust velocity
                    pig.m_20334_((serverLevel.f_46441_.m_188500_() - 0.5) * 0.8, 0.4, (serverLevel.f_46441_.m_188500_() - 0.5) * 0.8);

                    // The velocity is set before the pig is added to the level. Its horizontal
                    // parts fall between -0.4 and +0.4, and the vertical part is a fixed 0.4.
                    serverLevel.m_7967_(pig);

                    // Particle burst at the spawn point
                    serverLevel.m_8767_(ParticleTypes.f_123815_, player.m_20185_() + offsetX, player.m_20186_() + 12, player.m_20189_() + offsetZ, 15, 0.2, 0.2, 0.2, 0.1);
                }
            }
        }
    }
}

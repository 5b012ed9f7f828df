/*
 * Plays a sound at each listed player and then spawns four renamed Zombie entities scattered
 * around that player. Each zombie is created from EntityType.f_20501_. It then gets a random
 * position on a square around the player at the player's height, a random facing and a literal
 * custom name, and is added to the level last.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;

public class MobCarnivalCircusEvent extends AbstractChaosEvent {
    public MobCarnivalCircusEvent() {
        super(new ResourceLocation("randomchaosevents", "mob_carnival_circus"), "Circus of the Damned", "Spawns a festive parade of colorful circus mobs!", ChaosCategory.FUNNY, DangerLevel.NORMAL, EventRarity.RARE, RewardLevel.LOW, 0, 600);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Play circus parade / fairground music
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12210_.get(), SoundSource.RECORDS, 2.0f, 1.2f);

            // Spawn 4 funny clowns
            for (int i = 0; i < 4; i++) {
                Zombie zombie = EntityType.f_20501_.m_20615_(level);
                // If creation yields null, that iteration is skipped, so fewer than four zombies
                // can appear for a player.
                if (zombie != null) {
                    // The offset is (draw − 0.5) × 8. A draw of 0.75 gives +2 blocks along x, and
                    // a draw of 0.25 gives −2.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    // Y is copied from the player and the terrain at (x, z) is not consulted. The
                    // yaw is the draw × 360, so a draw of 0.5 faces 180 degrees.
                    zombie.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);

                    zombie.m_6593_(Component.m_237113_("🎪 Circus Clown"));
                    // Position and name are set before the entity is added, so it enters the level
                    // already placed and named.
                    level.m_7967_(zombie);
                }
            }
        }
    }
}

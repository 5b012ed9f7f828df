/*
 * Registers a funny, uncommon event that plays a sound at each affected player and then spawns
 * three goats around them. For each player, onStart creates goats through EntityType.f_147035_ and
 * scatters them at random offsets at the player's height. It calls m_149405_(true) on each goat
 * and then adds it to the level with m_7967_.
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
import net.minecraft.world.entity.animal.goat.Goat;

public class ScreamingGoatStampedeEvent extends AbstractChaosEvent {
    public ScreamingGoatStampedeEvent() {
        super(new ResourceLocation("randomchaosevents", "screaming_goat_stampede"), 
              "Screaming Goat Ramming", "Spawns chaotic screaming goats that ram you across the field!", ChaosCategory.FUNNY, DangerLevel.NORMAL, EventRarity.UNCOMMON, RewardLevel.NONE, 0, 400);
    }
    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_144171_, SoundSource.NEUTRAL, 2.0F, 1.0F);
            // Three attempts per player; a null from m_20615_ skips that goat without retrying, so
            // fewer than three may appear.
            for (int i = 0; i < 3; i++) {
                Goat goat = EntityType.f_147035_.m_20615_(level);
                if (goat != null) {
                    // The random draw minus 0.5 is scaled by 8, so the goat lands off-centre on
                    // each axis; for example, a draw of 0.75 gives +2.0 and a draw of 0.25 gives
                    // -2.0.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    // The fourth argument is m_188501_ times 360 and the last is fixed at 0, so
                    // goats face different ways.
                    goat.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0F, 0.0F);
                    // Set before m_7967_, so the goat already carries this flag when it enters the
                    // level.
                    goat.m_149405_(true);
                    level.m_7967_(goat);
                }
            }
        }
    }
}

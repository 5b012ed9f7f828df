/*
 * Spawns two mobs near each listed player when the event starts, right after a hostile sound at
 * that player's position; an empty player list spawns nothing. The constructor's first numeric
 * value is 0 and there is no tick handler, so all the work happens in onStart.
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
import net.minecraft.world.entity.monster.warden.Warden;

public class DoubleWardenMayhemEvent extends AbstractChaosEvent {

    public DoubleWardenMayhemEvent() {
        super(
                new ResourceLocation("randomchaosevents", "double_warden_mayhem"),
                "Twin Deep Dark Wardens",
                "Twin Wardens emerge together from the depths of the earth!",
                ChaosCategory.DANGEROUS,
                DangerLevel.DEADLY,
                EventRarity.LEGENDARY,
                RewardLevel.HIGH,
                0, 3000);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_215781_, SoundSource.HOSTILE, 2.0f, 0.8f);

            // Spawn 2 Wardens
            for (int i = 0; i < 2; i++) {
                // The factory result is null-checked, so a failed creation skips only that mob and
                // the loop still makes its remaining attempts. N players therefore yield at most
                // 2N mobs.
                Warden warden = EntityType.f_217015_.m_20615_(level);
                if (warden != null) {
                    // The horizontal offset on each axis is (draw - 0.5) * 10. For example, a draw
                    // of 0.8 gives +3 blocks and 0.2 gives -3. The mob keeps the player's y.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 10;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 10;
                    // The yaw is a third draw scaled by 360, so a draw of 0.25 gives 90 degrees.
                    // Pitch is fixed at 0.
                    warden.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);
                    level.m_7967_(warden);
                }
            }
        }
    }
}

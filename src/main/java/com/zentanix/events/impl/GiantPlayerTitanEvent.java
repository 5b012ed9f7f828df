/*
 * Defines an uncommon, harmless player event. When it starts, it applies three status effects with
 * hidden display to each listed player and plays a sound at them. It spawns no entities and
 * changes no blocks. The constructor passes fixed metadata, including a low reward and the numbers
 * 200 and 400, to AbstractChaosEvent.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class GiantPlayerTitanEvent extends AbstractChaosEvent {

    public GiantPlayerTitanEvent() {
        super(
                new ResourceLocation("randomchaosevents", "giant_player_titan"),
                "Colossal Strength",
                "Massive resistance, strength, and heavy footsteps!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.UNCOMMON,
                RewardLevel.LOW,
                200,
                400
        );
    }

    @Override
    public void onStart(ServerLevel serverLevel, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Effects with hidden particles and icons
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 3, false, false, false));
            // Amplifiers count from zero, so the 3 on the first effect means level IV and the 2
            // here means level III. All three effects last 200 ticks, which at 20 ticks per second
            // is 10 seconds.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 2, false, false, false));
            // An amplifier of 0 is level I. As with the other two effects, the trailing false
            // flags turn off ambient, particle and icon display.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 0, false, false, false));

            // The effects are applied before the sound, and the sound plays at the player's block
            // position.
            serverLevel.m_5594_(null, player.m_20183_(), SoundEvents.f_12010_, SoundSource.PLAYERS, 2.0F, 0.5F);
        }
    }
}

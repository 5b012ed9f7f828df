/*
 * Applies one MobEffectInstance of MobEffects.f_19595_ to each player and plays
 * SoundEvents.f_12496_ at that player's position.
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

public class HeroOfTheVillageBlessingEvent extends AbstractChaosEvent {

    public HeroOfTheVillageBlessingEvent() {
        // Hands the id randomchaosevents:hero_of_village to AbstractChaosEvent with EPIC rarity
        // and HIGH reward; the ints 0 and 1500 are passed on unchanged.
        super(
            new ResourceLocation("randomchaosevents", "hero_of_village"),
            "Hero of the Realm",
            "Crowns you Hero of the Village with massive trade discounts and gifts!",
            ChaosCategory.PLAYER,
            DangerLevel.HARMLESS,
            EventRarity.EPIC,
            RewardLevel.HIGH,
            0,
            1500
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The effect lasts 6000 ticks, which is five minutes at the game's 20 ticks per
            // second, at amplifier 2, which the game shows as level III. The three booleans turn
            // off the ambient flag and the particles and keep the icon.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 6000, 2, false, false, true));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12496_, SoundSource.PLAYERS, 2.0F, 1.0F);
        }
    }
}

/*
 * Each listed player receives, in this order, a 32-count stack from Items.f_42737_, a 200-tick
 * MobEffectInstance and a SoundEvents trigger at their position. Nothing is spawned, and nothing
 * lasts beyond the stack given and the effect.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

public class SpectralArrowShowerEvent extends AbstractChaosEvent {
    public SpectralArrowShowerEvent() {
        super(
            new ResourceLocation("randomchaosevents", "spectral_arrow_shower"),
            "Glowing Spectral Volley",
            "Shoots glowing spectral arrows that highlight all targets with outlines!",
            ChaosCategory.PLAYER,
            DangerLevel.NORMAL, EventRarity.UNCOMMON, RewardLevel.LOW,
            0,
            400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // This uses the same Items field as SpectralArrowQuiverEvent, at half that event's
            // count of 64.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42737_, 32));
            // 200 ticks is ten seconds at 20 ticks per second, and amplifier 0 is the first level.
            // Because ambient, visible and showIcon are all false, neither particles nor the HUD
            // icon are shown.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200, 0, false, false, false));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11687_, SoundSource.PLAYERS, 1.5f, 1.2f);
        }
    }
}

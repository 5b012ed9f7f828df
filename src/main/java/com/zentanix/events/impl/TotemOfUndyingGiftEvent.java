/*
 * Gives each listed player a new Items.f_42747_ stack in the off hand when the event starts.
 * Whatever the off hand held before goes back to the player through
 * ItemHandlerHelper.giveItemToPlayer, and then m_5594_ with SoundEvents.f_12513_ and m_8767_ with
 * ParticleTypes.f_123767_ run at the player. All work is in onStart, with no tick work and no
 * state kept between players.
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

public class TotemOfUndyingGiftEvent extends AbstractChaosEvent {

    /**
     * The trailing numbers are 0 and 2500, and 2500 is the largest such value among these events.
     */
    public TotemOfUndyingGiftEvent() {
        super(
                new ResourceLocation("randomchaosevents", "totem_of_undying_gift"),
                "Gift of Immortality",
                "Grants you a lifesaver Totem of Undying in your offhand!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.LEGENDARY,
                RewardLevel.HIGH,
                0,
                2500
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The stack is created inside the loop, so each player gets a separate instance.
            ItemStack totem = new ItemStack(Items.f_42747_);
            // oldOffhand is captured before m_21008_ writes the slot, so the item handed back is
            // the one the slot held before the totem.
            ItemStack oldOffhand = player.m_21120_(InteractionHand.OFF_HAND);
            player.m_21008_(InteractionHand.OFF_HAND, totem);
            ItemHandlerHelper.giveItemToPlayer(player, oldOffhand);
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12513_, SoundSource.PLAYERS, 1.0f, 1.2f);
            // Particles sit 1.0 above m_20186_(). The combo frenzy event uses the same
            // ParticleTypes.f_123767_ entry and the same numbers 30, 0.5, 0.5, 0.5, 0.1.
            level.m_8767_(ParticleTypes.f_123767_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 30, 0.5, 0.5, 0.5, 0.1);
        }
    }
}

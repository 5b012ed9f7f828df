/*
 * Gives each listed player two item stacks, eight of Items.f_42715_ and one of Items.f_42716_,
 * through Forge's ItemHandlerHelper, and plays a sound at that player. No state is kept between
 * calls.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

public class NautilusShellTreasureEvent extends AbstractChaosEvent {
    public NautilusShellTreasureEvent() {
        super(new ResourceLocation("randomchaosevents", "nautilus_shell_drop"), "Heart of the Sea Relics", "Delivers Nautilus Shells and a glowing Heart of the Sea!", ChaosCategory.PLAYER, DangerLevel.HARMLESS, EventRarity.RARE, RewardLevel.HIGH, 0, 800);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Every call builds new stacks, so each player receives separate instances.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42715_, 8));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42716_, 1));
            // The sound is centred on the player's block position at volume 1.5 and pitch 1.2,
            // after both gifts.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11767_, SoundSource.PLAYERS, 1.5f, 1.2f);
        }
    }
}

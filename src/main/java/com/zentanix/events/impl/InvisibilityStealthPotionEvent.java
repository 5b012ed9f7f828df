/*
 * Delivers four copies of a potion built from Items.f_42589_ and Potions.f_43606_ to each player
 * in the list, then plays a sound at that player. Items arrive through
 * ItemHandlerHelper.giveItemToPlayer, so anything that does not fit in the inventory drops at the
 * player.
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
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.items.ItemHandlerHelper;

public class InvisibilityStealthPotionEvent extends AbstractChaosEvent {

    public InvisibilityStealthPotionEvent() {
        super(
                new ResourceLocation("randomchaosevents", "invisibility_potions"),
                "Shadow Walker Invisibility Vials",
                "Delivers 4 long-lasting Invisibility potions!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.UNCOMMON,
                RewardLevel.NORMAL,
                0,
                400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Template stack for this player; PotionUtils.m_43549_ puts the potion onto the new
            // stack and returns it.
            ItemStack invPot = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43606_);
            for (int i = 0; i < 4; i++) {
                // Copies are handed out rather than invPot itself, since the helper may shrink the
                // stack it receives; four passes give four stacks, the count named in the
                // description.
                ItemHandlerHelper.giveItemToPlayer(player, invPot.m_41777_());
            }
            // Same sound, volume and pitch as the healing potion delivery, played once after the
            // four copies.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11772_, SoundSource.PLAYERS, 1.5f, 1.2f);
        }
    }
}

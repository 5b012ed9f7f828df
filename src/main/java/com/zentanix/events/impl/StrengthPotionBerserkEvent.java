/*
 * Hands each player in the list four stacks derived from one potion stack, then triggers a sound
 * at that player's block position; the class holds no fields, so nothing carries over from one
 * onStart call to the next.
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

public class StrengthPotionBerserkEvent extends AbstractChaosEvent {
    public StrengthPotionBerserkEvent() {
        super(new ResourceLocation("randomchaosevents", "strength_potion_berserk"), "Berserker Strength Tonics", "Delivers 4 Splash Potions of Strength II!", ChaosCategory.PLAYER, DangerLevel.HARMLESS, EventRarity.UNCOMMON, RewardLevel.NORMAL, 0, 400);
    }

    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Built once per player: an ItemStack of Items.f_42736_ is passed through
            // PotionUtils.m_43549_ together with Potions.f_43592_, and this single stack serves as
            // the template for all four rounds below.
            ItemStack strPot = PotionUtils.m_43549_(new ItemStack(Items.f_42736_), Potions.f_43592_);
            for (int i = 0; i < 4; i++) {
                // Each of the four rounds passes strPot.m_41777_() rather than strPot itself;
                // Forge's giveItemToPlayer puts the stack into the inventory and drops whatever
                // does not fit near the player, so a full inventory does not lose the items.
                ItemHandlerHelper.giveItemToPlayer(player, strPot.m_41777_());
            }
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11772_, SoundSource.PLAYERS, 1.5f, 1.2f);
        }
    }
}

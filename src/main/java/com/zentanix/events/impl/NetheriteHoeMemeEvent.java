/*
 * Gives each player one Items.f_42397_ stack with four m_41663_ calls applied: f_44984_ at 5,
 * f_44987_ and f_44986_ at 3, and f_44962_ at 1. It then plays SoundEvents.f_12496_ at volume 1.0
 * and pitch 1.2. Nothing else is touched.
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
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.items.ItemHandlerHelper;

public class NetheriteHoeMemeEvent extends AbstractChaosEvent {

    public NetheriteHoeMemeEvent() {
        // Uses the id randomchaosevents:netherite_hoe_meme with ChaosCategory.FUNNY, RARE and
        // NORMAL; 0 and 800 are forwarded as given.
        super(new ResourceLocation("randomchaosevents", "netherite_hoe_meme"),
                "Serious Dedication",
                "Receive a max-enchanted Netherite Hoe for ultimate flex!",
                ChaosCategory.FUNNY,
                DangerLevel.HARMLESS,
                EventRarity.RARE,
                RewardLevel.NORMAL,
                0,
                800);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // A fresh stack per player; all four m_41663_ calls finish before the give, so the
            // inventory receives the finished item, and a full inventory makes it drop at the
            // player.
            ItemStack hoe = new ItemStack(Items.f_42397_);
            hoe.m_41663_(Enchantments.f_44984_, 5);
            hoe.m_41663_(Enchantments.f_44987_, 3);
            hoe.m_41663_(Enchantments.f_44986_, 3);
            hoe.m_41663_(Enchantments.f_44962_, 1);
            ItemHandlerHelper.giveItemToPlayer(player, hoe);
            // Uses volume 1.0 and pitch 1.2, unlike the 2.0 and 1.0 used with the same sound in
            // the jackpot event.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12496_, SoundSource.PLAYERS, 1.0f, 1.2f);
        }
    }
}

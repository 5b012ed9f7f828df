/*
 * Gives each listed player four copies of a potion stack and plays a sound at their position. One
 * template stack is built per player, and a copy of it is handed out for each gift.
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

public class NightVisionElixirGiftEvent extends AbstractChaosEvent {

    public NightVisionElixirGiftEvent() {
        super(new ResourceLocation("randomchaosevents", "night_vision_elixirs"),
                "Owl's Eye Night Vision Elixirs", "Delivers 4 long-lasting Night Vision potions!",
                ChaosCategory.PLAYER, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.LOW, 0, 300);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // PotionUtils.m_43549_ applies Potions.f_43604_ to a new stack of Items.f_42589_. This
            // template is only copied and is never given out itself.
            ItemStack nvPot = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43604_);
            for (int i = 0; i < 4; i++) {
                // m_41777_ makes a new stack on each pass, so the four gifts are separate
                // ItemStack objects. Forge's giveItemToPlayer drops at the player whatever does
                // not fit in the inventory.
                ItemHandlerHelper.giveItemToPlayer(player, nvPot.m_41777_());
            }
            // Passing null as the first argument sends the sound to every nearby player, including
            // the one receiving the gift.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11772_, SoundSource.PLAYERS, 1.5f, 1.2f);
        }
    }
}

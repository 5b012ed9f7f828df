/*
 * Gives each listed player a reward bundle on start: one enchanted item stack and two plain
 * stacks, then a sound and a particle burst at that player. Forge's ItemHandlerHelper hands each
 * stack to the player. No state is kept between calls, and each entry in the list is handled on
 * its own, so a player listed twice gets the bundle twice.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.items.ItemHandlerHelper;

public class MidasTouchRewardEvent extends AbstractChaosEvent {
    public MidasTouchRewardEvent() {
        super(new ResourceLocation("randomchaosevents", "midas_touch_reward"), "Midas Touch", "Pure gold nuggets, enchanted golden apples and golden pickaxes shower you!", ChaosCategory.PLAYER, DangerLevel.HARMLESS, EventRarity.EPIC, RewardLevel.HIGH, 0, 1500);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Forge Golden Midas Pickaxe
            ItemStack gPick = new ItemStack(Items.f_42432_);
            // Both enchantments go onto gPick before it is handed over, at levels 3 and 5, so the
            // player receives the finished stack.
            gPick.m_41663_(Enchantments.f_44987_, 3);
            gPick.m_41663_(Enchantments.f_44984_, 5);
            ItemHandlerHelper.giveItemToPlayer(player, gPick);
            
            // Add extra high value rewards
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42437_, 2));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42417_, 16));
            
            // The sound is centred on the player's block position, with volume 1.0 and a raised
            // pitch of 1.8.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 1.0f, 1.8f);
            // Twenty-five particles are centred one block above the player's y, spread 0.4 on each
            // axis, with speed 0.1.
            level.m_8767_(ParticleTypes.f_123748_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 25, 0.4, 0.4, 0.4, 0.1);
        }
    }
}

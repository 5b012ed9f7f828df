/*
 * Spawns one heavily equipped PiglinBrute near each listed player. The sound is played at volume
 * 2.0 and pitch 0.8, where the brute event uses 1.5 and 1.0. The brute gets an enchanted main-hand
 * item, a chest item, a custom name and a flag set through m_20340_. It is handed the player
 * through m_6710_ and then added to the level. There is no inner loop, so each player gets at most
 * one.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

public class PiglinWarlordTitanEvent extends AbstractChaosEvent {
    public PiglinWarlordTitanEvent() {
        super(
            new ResourceLocation("randomchaosevents", "piglin_warlord"),
            "Nether Piglin Warlord",
            "A fire-forged Piglin Warlord equipped with flame axes charges in fury!",
            ChaosCategory.DANGEROUS, DangerLevel.DEADLY, EventRarity.EPIC, RewardLevel.HIGH, 0, 1500
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12302_, SoundSource.HOSTILE, 2.0F, 0.8F);

            // If m_20615_ returns null, that player gets no warlord, but the sound has already
            // played.
            PiglinBrute warlord = EntityType.f_20512_.m_20615_(level);
            if (warlord != null) {
                // This uses the same ±4 spread as the brute event. A draw of 0.75 gives +2 blocks
                // on that axis.
                double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0D;
                double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0D;
                warlord.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0F, 0.0F);

                // Give it an enchanted axe
                ItemStack axe = new ItemStack(Items.f_42396_);
                // The two m_41663_ calls add one enchantment at level 5 and another at level 2 to
                // the same stack before it is equipped.
                axe.m_41663_(Enchantments.f_44977_, 5);
                axe.m_41663_(Enchantments.f_44981_, 2);
                warlord.m_8061_(EquipmentSlot.MAINHAND, axe);
                warlord.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42477_));

                // The name string starts with section-sign codes, which are Minecraft's legacy
                // text formatting, ahead of the visible text.
                warlord.m_6593_(Component.m_237113_("\u00a76\u00a7lPiglin Warlord"));
                warlord.m_20340_(true);
                warlord.m_6710_(player);
                // Equipment, name, flag and target are all set before this call, so the entity is
                // fully configured when it enters the level.
                level.m_7967_(warlord);
            }
        }
    }
}

/*
 * Spawns one equipped and buffed Zombie near each listed player, after a low-pitched hostile
 * sound. The zombie is placed within ±4 blocks at the player's height. It gets an enchanted
 * main-hand item, two armour pieces, two long effects and a formatted custom name. It is then
 * passed the player through m_6710_, and only after all of that is it added to the level.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

public class MutantBerserkerZombieEvent extends AbstractChaosEvent {
    public MutantBerserkerZombieEvent() {
        super(new ResourceLocation("randomchaosevents", "mutant_berserker"), "Mutant Berserker Warlord", "A giant empowered champion Zombie with heavy resistance and speed!", ChaosCategory.DANGEROUS, DangerLevel.DEADLY, EventRarity.EPIC, RewardLevel.HIGH, 0, 1500);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Pitch 0.6 lowers the sound and volume 2.0 widens its reach. It plays before the
            // spawn and even if creation fails.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12363_, SoundSource.HOSTILE, 2.0f, 0.6f);

            Zombie boss = EntityType.f_20501_.m_20615_(level);
            if (boss != null) {
                // The offset is (draw − 0.5) × 8. A draw of 0.1 gives −3.2 blocks along x.
                double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                boss.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);

                // Gear: Heavy enchanted netherite axe
                ItemStack axe = new ItemStack(Items.f_42396_);
                // The enchantment is applied at level 4 before the stack is put into the main-hand
                // slot.
                axe.m_41663_(Enchantments.f_44977_, 4);
                boss.m_8061_(EquipmentSlot.MAINHAND, axe);

                // Armor: Netherite Set
                boss.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42480_));
                boss.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42481_));

                // Boost stats
                boss.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 6000, 1));
                boss.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 6000, 2));

                // Rename champion
                boss.m_6593_(Component.m_237113_("§4§lMutant Berserker"));
                boss.m_20340_(true);
                boss.m_6710_(player);

                // The boss is added last, so it enters the level with its gear, effects and name
                // already in place.
                level.m_7967_(boss);
            }
        }
    }
}

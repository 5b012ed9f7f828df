/*
 * Spawns two mounted pairs around each listed player after a hostile sound. Each pair is a spider
 * and a wither skeleton at the same spot; the skeleton gets an enchanted sword and is then set
 * riding the spider. A pair is only built when both entities are created, so if either fails,
 * neither is added. No random facing is drawn and neither mob gets a target.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

public class WitherSkeletonCavalryEvent extends AbstractChaosEvent {
    public WitherSkeletonCavalryEvent() { super(new ResourceLocation("randomchaosevents", "wither_cavalry"), "Withered Spider Cavalry", "Spawns Wither Skeletons riding giant Nether Spiders!", ChaosCategory.DANGEROUS, DangerLevel.DEADLY, EventRarity.EPIC, RewardLevel.NORMAL, 0, 1500); }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_12559_, net.minecraft.sounds.SoundSource.HOSTILE, 1.8f, 0.8f);
            for (int i = 0; i < 2; i++) {
                Spider spider = EntityType.f_20479_.m_20615_(level);
                WitherSkeleton skel = EntityType.f_20497_.m_20615_(level);
                if (spider != null && skel != null) {
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    // Both get the same x, y and z with facing 0, so the skeleton starts exactly
                    // where the spider is before it mounts.
                    spider.m_7678_(x, player.m_20186_(), z, 0.0f, 0.0f);
                    skel.m_7678_(x, player.m_20186_(), z, 0.0f, 0.0f);
                    // Each skeleton gets a new sword, so the two pairs never share one stack.
                    ItemStack sword = new ItemStack(Items.f_42393_);
                    sword.m_41663_(Enchantments.f_44977_, 3); // Sharpness III
                    skel.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, sword);
                    level.m_7967_(spider);
                    level.m_7967_(skel);
                    // Mounting happens after both entities have been added, so both are already in
                    // the world when the ride starts.
                    skel.m_20329_(spider); // Mount the cavalry!
                }
            }
        }
    }
}

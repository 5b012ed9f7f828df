/*
 * Gives each listed player an enchanted item and a stack of 32 items, then launches them upward
 * with sound and particles. The order inside the loop matters. First the stack is built and
 * enchanted, then both gifts are handed over, and only then is the vertical motion overwritten and
 * flagged. The first numeric constructor value is 0 and nothing happens per tick.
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

public class ElytraRocketBoostEvent extends AbstractChaosEvent {

    public ElytraRocketBoostEvent() {
        super(
                new ResourceLocation("randomchaosevents", "elytra_rocket_boost"),
                "Aero Launch Gift",
                "Receive an Elytra and Fireworks, and launch high into the sky!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.LEGENDARY,
                RewardLevel.HIGH,
                0, 2000);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // A fresh stack is created for each player, so the enchantment added next applies only
            // to that player's copy.
            ItemStack elytra = new ItemStack(Items.f_42741_);
            elytra.m_41663_(Enchantments.f_44986_, 3); // Unbreaking III
            // Items are handed over before the launch, so they are already held when the player
            // leaves the ground; what does not fit is dropped where the player stood.
            ItemHandlerHelper.giveItemToPlayer(player, elytra);
            // Each giveItemToPlayer call handles its stack independently, so the first gift can
            // fit while the second one spills.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42688_, 32)); // 32 Rockets

            // Launch them upwards
            player.m_20334_(player.m_20184_().f_82479_, 2.5, player.m_20184_().f_82481_);
            // As in EarthShockwaveEvent, f_19864_ is set after the motion write, so the rewritten
            // motion is flagged.
            player.f_19864_ = true;
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11932_, SoundSource.PLAYERS, 2.0f, 1.0f);
            // Emits 20 particles with a 0.3 spread on every axis and a speed of 0.1, at the
            // player's position.
            level.m_8767_(ParticleTypes.f_123815_, player.m_20185_(), player.m_20186_(), player.m_20189_(), 20, 0.3, 0.3,
                    0.3, 0.1);
        }
    }
}

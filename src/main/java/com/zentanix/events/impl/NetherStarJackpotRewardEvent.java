/*
 * Hands each player three separate stacks: two Items.f_42686_, one Items.f_42065_ and nine
 * Items.f_42110_. It then plays SoundEvents.f_12496_ and emits particles around them. Every give
 * goes through ItemHandlerHelper, so a full inventory sends the overflow to the ground instead of
 * failing.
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
import net.minecraftforge.items.ItemHandlerHelper;

public class NetherStarJackpotRewardEvent extends AbstractChaosEvent {

    /**
     * Metadata for AbstractChaosEvent under the id randomchaosevents:nether_star_jackpot; the
     * final 3000 is passed unchanged, ten times the 300 given by the COMMON events here.
     */
    public NetherStarJackpotRewardEvent() {
        super(
                new ResourceLocation("randomchaosevents", "nether_star_jackpot"),
                "Beacon of the Gods",
                "Spawns pure Nether Stars and a Beacon to craft ultimate power!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.LEGENDARY,
                RewardLevel.OP,
                0,
                3000
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The three gives are independent: each builds its own stack, and one not fitting does
            // not stop the next.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42686_, 2));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42065_, 1));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42110_, 9));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12496_, SoundSource.PLAYERS, 2.0f, 1.0f);
            // Receives ParticleTypes.f_123767_, the player's coordinates with the second one
            // raised by 1.0, the count 40, three 0.5 offsets and 0.2; it runs after the sound,
            // once per player.
            level.m_8767_(ParticleTypes.f_123767_,
                    player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(),
                    40, 0.5, 0.5, 0.5, 0.2);
        }
    }
}

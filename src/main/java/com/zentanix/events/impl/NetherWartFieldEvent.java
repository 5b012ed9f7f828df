/*
 * Gives each player 16 Items.f_42588_ and 4 Items.f_42049_ as two stacks, then plays
 * SoundEvents.f_12114_ under SoundSource.BLOCKS at their position. No block in the world is
 * changed; all output goes to inventories.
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
import net.minecraftforge.items.ItemHandlerHelper;

public class NetherWartFieldEvent extends AbstractChaosEvent {

    /**
     * Passes the id randomchaosevents:nether_wart_field, ChaosCategory.BLOCK and the COMMON and
     * LOW ratings to AbstractChaosEvent, with 0 and 300 forwarded as given.
     */
    public NetherWartFieldEvent() {
        super(
                new ResourceLocation("randomchaosevents", "nether_wart_field"),
                "Crimson Nether Wart Plot",
                "Spawns soul sand and ripe nether wart ready for brewing!",
                ChaosCategory.BLOCK,
                DangerLevel.HARMLESS,
                EventRarity.COMMON,
                RewardLevel.LOW,
                0,
                300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // These are two separate gives, so if the inventory fills after the first, the 4 from
            // the second land at the player's feet rather than being discarded.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42588_, 16));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42049_, 4));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12114_, SoundSource.BLOCKS, 1.5f, 1.0f);
        }
    }
}

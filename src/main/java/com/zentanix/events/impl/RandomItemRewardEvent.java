/*
 * Hands each listed player a stack of one random registered item when the event starts. onStart
 * first copies every item from the registry except one excluded entry into a list, then draws an
 * index and a count per player from the level's random source.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Random Item Reward: Gives players a completely random item out of the Minecraft game items pool!
 */
public class RandomItemRewardEvent extends AbstractChaosEvent {

    public RandomItemRewardEvent() {
        super(
                new ResourceLocation("randomchaosevents", "random_item_reward"),
                "Random Item Giver",
                "A completely random item is added to your inventory!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.COMMON,
                RewardLevel.LOW,
                0, 200
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        List<Item> allItems = new ArrayList<>();
        // The list is rebuilt from the registry on every start, so nothing is cached between runs.
        for (Item item : BuiltInRegistries.f_257033_) {
            if (item != Items.f_41852_) { // Prevent giving complete air
                allItems.add(item);
            }
        }

        // Guards the index draw below, which needs a positive bound.
        if (allItems.isEmpty()) return;

        for (ServerPlayer player : players) {
            // Each player draws independently, so two players can get the same item.
            Item randomItem = allItems.get(level.f_46441_.m_188503_(allItems.size()));
            // 1 plus a draw from 0 to 7 gives 1 to 8, capped by m_41459_ on the item. If that
            // value is 1 and the roll gives 6, the count is 1.
            int count = Math.min(randomItem.m_41459_(), 1 + level.f_46441_.m_188503_(8));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(randomItem, count));
            // The sound plays after the give, at volume 1.0 and pitch 1.2.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12019_, SoundSource.PLAYERS, 1.0f, 1.2f);
        }
    }
}

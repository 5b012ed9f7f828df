/*
 * A one-shot reward. onStart is the only hook it overrides, so the whole event is a single pass
 * over the players it is handed.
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

/**
 * Gives each player one stack of 3 to 8 diamonds once at the start.
 */
public class DiamondRainEvent extends AbstractChaosEvent {

    public DiamondRainEvent() {
        // HARMLESS danger with HIGH reward: the draw tests show NORMAL difficulty allows it
        // (danger up to 2, reward below OP), while EASY, which caps reward at 1, leaves it out.
        super(
                new ResourceLocation("randomchaosevents", "diamond_rain"),
                "Diamond Rain",
                "Sparkling diamonds pour into your pockets!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.RARE,
                RewardLevel.HIGH,
                0, 1200);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        // An empty list gives nothing and plays nothing.
        for (ServerPlayer player : players) {
            // 3 plus a draw of 0 to 5, so 3 to 8 diamonds. Each player draws separately.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42415_, 3 + level.f_46441_.m_188503_(6)));
            // The sound plays at the block position of the player who just received the diamonds,
            // once for each player.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 1.5f, 1.8f);
        }
    }
}

/*
 * Reorders slots 0 to 8 of each player's m_150109_() container through nine pairwise swaps with
 * random partners. It then calls m_38946_() on f_36095_ and plays SoundEvents.f_184214_. Each pass
 * reads both stacks through m_41777_() before it writes either slot back with m_6836_.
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

public class HotbarScrambleEvent extends AbstractChaosEvent {

    public HotbarScrambleEvent() {
        super(
            new ResourceLocation("randomchaosevents", "hotbar_scramble"),
            "Hotbar Roulette",
            "Your hotbar inventory slots are completely scrambled!",
            ChaosCategory.PLAYER,
            DangerLevel.NORMAL,
            EventRarity.UNCOMMON,
            RewardLevel.NONE,
            0,
            400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Randomly swap hotbar items (0-8)
            for (int i = 0; i < 9; i++) {
                // Partners are drawn with bound 9 and can repeat or equal i. When swapSlot equals
                // i, the slot simply gets its own stack back.
                int swapSlot = level.f_46441_.m_188503_(9);
                
                // Swap contents of slot i and swapSlot
                ItemStack itemA = player.m_150109_().m_8020_(i).m_41777_();
                ItemStack itemB = player.m_150109_().m_8020_(swapSlot).m_41777_();
                
                // Both reads happen above, so overwriting slot i here does not lose itemA, which
                // goes into swapSlot on the next line.
                player.m_150109_().m_6836_(i, itemB);
                player.m_150109_().m_6836_(swapSlot, itemA);
            }
            // Runs once per player after all nine swaps, not inside the loop.
            player.f_36095_.m_38946_();
            
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_184214_, SoundSource.PLAYERS, 1.2F, 1.4F);
        }
    }
}

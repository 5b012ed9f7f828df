/*
 * Gives each player eight Items.f_42417_ and plays SoundEvents.f_12238_ on the NEUTRAL source,
 * then creates up to three Piglin entities scattered around that player. Each piglin is
 * positioned, has m_34670_(true) called on it and is passed to level.m_7967_. With N players, up
 * to 3N piglins are created.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

public class GoldenPiglinBarterFestEvent extends AbstractChaosEvent {

    public GoldenPiglinBarterFestEvent() {
        super(
            new ResourceLocation("randomchaosevents", "piglin_barter_fest"),
            "Golden Trade Caravan",
            "Spawns passive bartering Piglins and gives you gold to trade!",
            ChaosCategory.PLAYER,
            DangerLevel.HARMLESS,
            EventRarity.RARE,
            RewardLevel.HIGH,
            0,
            800
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42417_, 8));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12238_, SoundSource.NEUTRAL, 1.5F, 1.0F);
            for (int i = 0; i < 3; i++) {
                Piglin piglin = EntityType.f_20511_.m_20615_(level);
                // m_20615_ may yield null, and the check skips that attempt, so a player can end
                // up with fewer than three piglins.
                if (piglin != null) {
                    // The random draw is shifted by 0.5 and scaled by 6. A draw of 0.9 gives (0.9
                    // - 0.5) * 6 = 2.4 from the player's coordinate, and a draw of 0.1 gives -2.4.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6;
                    piglin.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0F, 0.0F);
                    piglin.m_34670_(true);
                    level.m_7967_(piglin);
                }
            }
        }
    }
}

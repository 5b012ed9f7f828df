/*
 * Defines a rare, dangerous event that plays a sound at each affected player and spawns four
 * ShulkerBullet entities above them. Each bullet is built with the Y axis and then placed at a
 * random offset above the player. After that it is added to the level with m_7967_. Players are
 * handled one after another with no state shared between them.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.projectile.ShulkerBullet;

public class ShulkerBulletSwarmEvent extends AbstractChaosEvent {
    public ShulkerBulletSwarmEvent() {
        super(new ResourceLocation("randomchaosevents", "shulker_swarm"), 
              "Homing Levitation Orbs", "Homing Shulker bullets seek you out to lift you into orbit!", ChaosCategory.DANGEROUS, DangerLevel.NORMAL, EventRarity.RARE, RewardLevel.NONE, 0, 600);
    }
    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12417_, SoundSource.HOSTILE, 1.5F, 1.0F);
            // Four bullets per player, each with freshly drawn offsets, so they start spread out
            // rather than stacked.
            for (int i = 0; i < 4; i++) {
                // The draw minus 0.5 times 8; for example, a draw of 0.25 gives -2.0. X and Z use
                // separate draws.
                double offsetX = (level.f_46441_.m_188500_() - 0.5) * 8.0;
                double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 8.0;
              // The player is both the owner and the target of each bullet
              ShulkerBullet bullet = new ShulkerBullet(level, player, player, Direction.Axis.Y);
              // m_6034_ runs after construction, so this position is the one in effect when
              // m_7967_ adds the bullet; height is the player's middle coordinate plus 4.0.
              bullet.m_6034_(player.m_20185_() + offsetX, player.m_20186_() + 4.0, player.m_20189_() + offsetZ);
              level.m_7967_(bullet);
            }
        }
    }
}

/*
 * For each player, sends a FlipCameraPacket carrying 200 over ChaosPacketHandler.CHANNEL, then
 * plays a sound at them. The server side does nothing more here. The 200 is the same as the first
 * number passed to the superclass.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;
import com.zentanix.events.network.ChaosPacketHandler;
import com.zentanix.events.network.FlipCameraPacket;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.network.PacketDistributor;

public class CameraFlipEvent extends AbstractChaosEvent {
    public CameraFlipEvent() {
        super(new ResourceLocation("randomchaosevents","camera_flip"), "Upside Down World",
                "Your perspective and camera completely flips upside down!", ChaosCategory.FUNNY, DangerLevel.NORMAL, EventRarity.RARE, RewardLevel.NONE, 200, 500);
    }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // PacketDistributor.PLAYER with a supplier of this player targets only that player's
            // connection, so each player receives their own packet. The lambda captures the loop
            // variable, which is effectively final within each iteration.
            ChaosPacketHandler.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new FlipCameraPacket(200));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11850_, SoundSource.PLAYERS, 0.8f, 1.5f);
        }
    }
}

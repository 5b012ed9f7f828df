/*
 * Hooks the client into Forge events. The camera hook rolls the view while a flip is active, and
 * the tick hook advances the flip countdown. The nested class registers the HUD overlay on the mod
 * bus.
 */
package com.zentanix.events.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "randomchaosevents", value = Dist.CLIENT)
public class ClientEventsHandler {

    @SubscribeEvent
    public static void onCameraSetup(ViewportEvent.ComputeCameraAngles event) {
        // Adds to any roll already set instead of replacing it.
        if (ClientChaosManager.isCameraFlipped()) {
            // Apply 180-degree camera roll
            event.setRoll(event.getRoll() + 180.0f);
        }
    }

    /**
     * One countdown step of the camera flip per client tick.
     */
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Acting only in the END phase makes the countdown advance once per client tick, not
        // twice.
        if (event.phase == TickEvent.Phase.END) {
            ClientChaosManager.clientTick();
        }
    }

    /**
     * Registers the HUD countdown, which lives on the mod bus.
     */
    @Mod.EventBusSubscriber(modid = "randomchaosevents", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusEvents {
        @SubscribeEvent
        public static void onRegisterOverlays(RegisterGuiOverlaysEvent event) {
            // Drawn above all other overlays under the id chaos_hud.
            event.registerAboveAll("chaos_hud", ChaosHudOverlay.INSTANCE);
        }
    }
}

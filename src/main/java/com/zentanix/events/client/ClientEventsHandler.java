package com.zentanix.events.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "randomchaosevents", value = Dist.CLIENT)
public class ClientEventsHandler {

    /**
     * Camera angles are computed every frame, so the added 180-degree roll lasts only while the
     * flip is active. It disappears by itself afterwards.
     */
    @SubscribeEvent
    public static void onCameraSetup(ViewportEvent.ComputeCameraAngles event) {
        if (ClientChaosManager.isCameraFlipped()) {
            // Apply 180-degree camera roll
            event.setRoll(event.getRoll() + 180.0f);
        }
    }
}

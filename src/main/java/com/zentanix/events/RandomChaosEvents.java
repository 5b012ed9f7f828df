package com.zentanix.events;

import com.zentanix.events.command.ChaosCommands;
import com.zentanix.events.impl.ChaosEventsInit;
import com.zentanix.events.manager.ChaosEventManager;
import com.zentanix.events.network.ChaosPacketHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The mod's entry point: registers the packets and the built-in events once, then hands the
 * commands and every server tick to the chaos code.
 */
@Mod("randomchaosevents")
public class RandomChaosEvents {

    public RandomChaosEvents() {
        ChaosPacketHandler.register();
        ChaosEventsInit.registerAll();
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        ChaosCommands.register(event.getDispatcher());
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            ChaosEventManager.get().serverTick(event.getServer().m_129783_());
        }
    }
}

/*
 * Builds a "/chaos" command tree with four branches. "menu" sends an OpenDifficultyScreenPacket to
 * the calling player. "test" turns the typed text into a ResourceLocation, looks it up in
 * ChaosEventRegistry, and hands the event to ChaosEventManager with a player list taken from the
 * source's level. "difficulty" and "interval" write into the world's ChaosWorldSavedData and then
 * call resetTimer. The branches test, difficulty and interval carry the same requires predicate,
 * while menu has none. Handlers return 1 on success and 0 when the ID cannot be parsed or matches
 * no registered event.
 */
package com.zentanix.events.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosDifficulty;
import com.zentanix.events.api.ChaosEventRegistry;
import com.zentanix.events.data.ChaosWorldSavedData;
import com.zentanix.events.manager.ChaosEventManager;
import com.zentanix.events.network.ChaosPacketHandler;
import com.zentanix.events.network.OpenDifficultyScreenPacket;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;

public class ChaosCommands {
    /**
     * Because this is a lambda, ChaosEventRegistry.getAllEvents() is read each time suggestions
     * are requested. Each event is offered by its full "namespace:path" string, which the test
     * handler accepts unchanged.
     */
    private static final SuggestionProvider<CommandSourceStack> EVENT_SUGGESTIONS = (context, builder) -> {
        return SharedSuggestionProvider.m_82981_(
                ChaosEventRegistry.getAllEvents().stream().map(e -> e.getId().toString()),
                builder
        );
    };

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("chaos")
                        // Open the interactive client GUI Menu
                        .then(Commands.m_82127_("menu")
                                .executes(ctx -> {
                                    ServerPlayer player = ctx.getSource().m_81375_();
                                    // The supplier returns the captured player, so the packet goes
                                    // only to that player's connection. No server-side state
                                    // changes here.
                                    ChaosPacketHandler.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new OpenDifficultyScreenPacket());
                                    return 1;
                                })
                        )
                        // Instantly trigger a specific chaos event for testing (autocompletes IDs!)
                        .then(Commands.m_82127_("test")
                                .requires(source -> source.m_6761_(2) || (source.m_230896_() != null && source.m_81377_().m_7779_(source.m_230896_().m_36316_())))
                                .then(Commands.m_82129_("eventId", StringArgumentType.greedyString())
                                        .suggests(EVENT_SUGGESTIONS)
                                        .executes(ctx -> {
                                            // greedyString takes the rest of the input, spaces
                                            // included, so trimming removes stray whitespace
                                            // before the colon check.
                                            String idStr = StringArgumentType.getString(ctx, "eventId").trim();
                                            // Automatically prefix the namespace if the user omitted it
                                            if (!idStr.contains(":")) {
                                                // For example, "acid_rain" becomes
                                                // "randomchaosevents:acid_rain", the ID that
                                                // AcidRainDisasterEvent registers. Text that already
                                                // contains a colon, such as "minecraft:x", is kept
                                                // as typed.
                                                idStr = "randomchaosevents:" + idStr;
                                            }
                                            ResourceLocation id = ResourceLocation.m_135820_(idStr);
                                            // A null parse result means the text is not a valid
                                            // resource location. Returning 0 marks the command as
                                            // failed without running anything.
                                            if (id == null) {
                                                ctx.getSource().m_81352_(Component.m_237113_("Invalid event ID format!"));
                                                return 0;
                                            }
                                            AbstractChaosEvent event = ChaosEventRegistry.get(id);
                                            // The lookup needs an exact match, so a well-formed
                                            // but unregistered ID ends up here. The message shows
                                            // the string after the prefix was added.
                                            if (event == null) {
                                                ctx.getSource().m_81352_(Component.m_237113_("Chaos Event not found: " + idStr));
                                                return 0;
                                            }
                                            ServerLevel level = ctx.getSource().m_81372_();
                                            List<ServerPlayer> players = level.m_7654_().m_6846_().m_11314_();
                                            // The fetched list is passed as it is and is not
                                            // narrowed to the player who sent the command.
                                            ChaosEventManager.get().executeEvent(level, players, event);
                                            ctx.getSource().m_288197_(() -> Component.m_237113_("§aExecuted Chaos Event: §e" + event.getName()), true);
                                            return 1;
                                        })
                                )
                        )
                        // Direct overrides of global configurations
                        .then(Commands.m_82127_("difficulty")
                                .requires(source -> source.m_6761_(2) || (source.m_230896_() != null && source.m_81377_().m_7779_(source.m_230896_().m_36316_())))
                                .then(Commands.m_82127_("easy").executes(ctx -> setDifficulty(ctx.getSource(), ChaosDifficulty.EASY)))
                                .then(Commands.m_82127_("normal").executes(ctx -> setDifficulty(ctx.getSource(), ChaosDifficulty.NORMAL)))
                                .then(Commands.m_82127_("hard").executes(ctx -> setDifficulty(ctx.getSource(), ChaosDifficulty.HARD)))
                                .then(Commands.m_82127_("progressive").executes(ctx -> setDifficulty(ctx.getSource(), ChaosDifficulty.PROGRESSIVE)))
                        )
                        .then(Commands.m_82127_("interval")
                                .requires(source -> source.m_6761_(2) || (source.m_230896_() != null && source.m_81377_().m_7779_(source.m_230896_().m_36316_())))
                                .then(Commands.m_82129_("seconds", IntegerArgumentType.integer(2, 3600))
                                        .executes(ctx -> {
                                            int seconds = IntegerArgumentType.getInteger(ctx, "seconds");
                                            ServerLevel level = ctx.getSource().m_81372_();
                                            ChaosWorldSavedData data = ChaosWorldSavedData.get(level);
                                            data.setEventIntervalSeconds(seconds);
                                            // resetTimer is called only after the new value has
                                            // been stored, so anything it reads from the saved
                                            // data already sees the new interval.
                                            ChaosEventManager.get().resetTimer(level);
                                            ctx.getSource().m_288197_(() -> Component.m_237113_("§aChaos event interval set to: §e" + seconds + " seconds."), true);
                                            return 1;
                                        })
                                )
                        )
        );
    }

    /**
     * Shared by the four difficulty branches, each of which passes its own ChaosDifficulty
     * constant. Besides storing the difficulty, it sets the configured flag and resets the event
     * timer. It sends the announcement through source.m_81377_().m_6846_() instead of the feedback
     * call that test and interval use, and it always returns 1.
     */
    private static int setDifficulty(CommandSourceStack source, ChaosDifficulty difficulty) {
        ServerLevel level = source.m_81372_();
        ChaosWorldSavedData data = ChaosWorldSavedData.get(level);
        data.setDifficulty(difficulty);
        data.setConfigured(true); // Marks the world as configured

        ChaosEventManager.get().resetTimer(level);
        Component msg = Component.m_237113_("§6§l[CHAOS] §eDifficulty set to: §a§l" + difficulty.getDisplayName());
        source.m_81377_().m_6846_().m_240416_(msg, false);
        return 1;
    }
}

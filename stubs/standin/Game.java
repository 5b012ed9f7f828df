// The stand-in's launcher (stubs/: not the game): it plays the game's part. It builds a
// singleplayer game (an integrated server with its overworld and players, and the first player's
// client), loads the mod named in META-INF/mods.toml as Forge would, runs ticks and handles the
// console's lines. Tests start the same game without the console and advance ticks themselves.
package standin;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class Game {
    public static Game current;
    private final PrintStream out;
    /** Every line printed, in order. */
    public final List<String> printed = new ArrayList<>();
    public final MinecraftServer server;
    public final ServerLevel level;
    public final Minecraft client;
    public final EventBus modBus = new EventBus();
    public final List<IGuiOverlay> overlays = new ArrayList<>();
    private final Queue<Runnable> serverWork = new ArrayDeque<>();
    private final Queue<Runnable> clientWork = new ArrayDeque<>();

    private Game(Path runDir, PrintStream out, String[] names) {
        current = this;
        this.out = out;
        ((EventBus) MinecraftForge.EVENT_BUS).clear();
        server = new MinecraftServer(runDir.resolve("world"));
        level = server.m_129783_();
        for (int i = 0; i < names.length; i++) {
            ServerPlayer player = new ServerPlayer(level, names[i]);
            player.m_7678_(i * 4, 64, 0, 0, 0);
            server.m_6846_().m_11314_().add(player);
        }
        client = new Minecraft(new LocalPlayer(level, names[0]));
        String modId = loadMod();
        // Forge posts these setup events while loading mods, after its registry events, and runs
        // common setup in parallel across mods. Here they are posted one after another on the
        // calling thread, with nothing between them.
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new RegisterGuiOverlaysEvent(overlays));
        // Forge posts this when a server starts and again whenever data packs reload. Here it is
        // posted only once per game.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.dispatcher));
        print("[game] loaded " + modId + "; players: " + String.join(", ", names));
    }

    /** Starts a game in runDir (its world is runDir/world) with these players, "Player" when none. */
    public static Game start(Path runDir, PrintStream out, String... names) {
        return new Game(runDir, out, names.length == 0 ? new String[] {"Player"} : names);
    }

    public static void print(String line) {
        current.out.println(line);
        current.printed.add(line);
    }

    /** The player whose client this is: the first to join. */
    public ServerPlayer localPlayer() {
        return server.m_6846_().m_11314_().get(0);
    }

    public void enqueue(boolean toServer, Runnable work) {
        (toServer ? serverWork : clientWork).add(work);
    }

    /** Finds the mod's class by its @Mod id, constructs it and registers its event subscribers. */
    private String loadMod() {
        try {
            ClassLoader loader = Game.class.getClassLoader();
            URL toml = loader.getResource("META-INF/mods.toml");
            if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
            String text;
            try (InputStream in = toml.openStream()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
            if (!m.find()) throw new IllegalStateException("mods.toml names no modId");
            String modId = m.group(1);
            Path root = Path.of(toml.toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                }
            }
            boolean found = false;
            for (Class<?> type : classes) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) {
                    type.getConstructor().newInstance();
                    found = true;
                }
            }
            if (!found) throw new IllegalStateException("No class is annotated @Mod(\"" + modId + "\")");
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))
                        && Arrays.asList(subscriber.value()).contains(DistExecutor.DIST)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
            return modId;
        } catch (ReflectiveOperationException | IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("The mod failed to load", e);
        }
    }

    /** One tick: the server's, then the client's. Queued network work runs first on each side. */
    public void tick() {
        runAll(serverWork);
        // A real server tick also ticks levels, entities and chunks, and Forge posts level and
        // player tick events. Here only the two times advance and each player's effects tick,
        // between the START and END events.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, server));
        level.gameTime++;
        level.dayTime++;
        for (ServerPlayer player : server.m_6846_().m_11314_()) player.tickEffects();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
        runAll(clientWork);
        // The game ticks its client on its own thread. Here the client tick follows the server's
        // at once on the same thread, and nothing is done between its two events.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) tick();
    }

    private static void runAll(Queue<Runnable> work) {
        for (Runnable next = work.poll(); next != null; next = work.poll()) next.run();
    }

    /** Handles one console line; false for stop. */
    public boolean handle(String line) {
        line = line.strip();
        if (line.isEmpty()) return true;
        if (line.equals("stop")) {
            stop();
            return false;
        }
        if (line.equals("look")) look();
        else if (line.equals("status")) status();
        else if (line.startsWith("click ")) click(line.substring(6).strip());
        else if (line.endsWith("?")) suggest(line.substring(0, line.length() - 1));
        else command(line);
        return true;
    }

    /** A command typed in chat by the first player. */
    public void command(String text) {
        if (text.startsWith("/")) text = text.substring(1);
        try {
            // Commands run straight on the server as the first player, while the game sends the
            // chat text from the client to the server.
            server.dispatcher.execute(text, new CommandSourceStack(localPlayer()));
        } catch (CommandSyntaxException e) {
            print("[error] " + e.getMessage());
        }
    }

    /** The chat box's tab completion for the text. */
    public void suggest(String text) {
        if (text.startsWith("/")) text = text.substring(1);
        List<String> list = server.dispatcher.getCompletionSuggestions(
                server.dispatcher.parse(text, new CommandSourceStack(localPlayer()))).join().getList();
        print("[suggestions] " + (list.isEmpty() ? "none" : String.join(", ", list)));
    }

    /** Renders one client frame: the camera roll, the overlays, then the open screen. */
    public void look() {
        ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(0.0f);
        MinecraftForge.EVENT_BUS.post(angles);
        print("[camera] roll " + angles.getRoll());
        GuiGraphics graphics = new GuiGraphics();
        for (IGuiOverlay overlay : overlays) overlay.render(new ForgeGui(), graphics, 0.0f, client.width, client.height);
        if (client.screen != null) client.screen.m_88315_(graphics, 0, 0, 0.0f);
        for (String text : graphics.texts) print("[text] " + text);
        if (client.screen != null) {
            print("[screen] " + client.screen.getTitle().getString());
            List<Button> buttons = buttons();
            for (int i = 0; i < buttons.size(); i++) {
                print("[button " + (i + 1) + "] " + net.minecraft.network.chat.Component.strip(buttons.get(i).getMessage().getString()));
            }
        }
    }

    private List<Button> buttons() {
        List<Button> buttons = new ArrayList<>();
        client.screen.widgets.forEach(w -> { if (w instanceof Button b) buttons.add(b); });
        return buttons;
    }

    /** Presses button n (from 1) of the open screen. */
    public void click(String n) {
        if (client.screen == null) {
            print("[error] No screen is open");
            return;
        }
        List<Button> buttons = buttons();
        try {
            buttons.get(Integer.parseInt(n) - 1).onPress();
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            print("[error] No button " + n + "; the screen has " + buttons.size());
        }
    }

    /** What the world holds now. */
    public void status() {
        print("[status] game time " + level.m_46467_() + ", day time " + level.m_46468_() + ", weather "
                + (level.thundering ? "thunder" : level.raining ? "rain" : "clear"));
        for (ServerPlayer p : server.m_6846_().m_11314_()) {
            print(String.format("[player %s] at (%.1f, %.1f, %.1f) facing %.0f, motion %s, health %.1f, food %d, xp level %d, fire %d, freeze %d",
                    p.name, p.m_20185_(), p.m_20186_(), p.m_20189_(), p.m_146908_(), p.m_20184_(), p.health,
                    p.m_36324_().foodLevel, p.experienceLevel, p.fireTicks, p.frozenTicks));
            if (!p.effects.isEmpty()) print("  effects: " + p.effects.values());
            List<String> items = new ArrayList<>();
            for (int i = 0; i < 36; i++) {
                ItemStack stack = p.m_150109_().m_8020_(i);
                if (!stack.isEmpty()) items.add(i + ": " + stack);
            }
            if (!items.isEmpty()) print("  inventory: " + String.join(", ", items));
            if (!p.equipment.isEmpty()) print("  equipment: " + p.equipment);
        }
        Map<String, Integer> entities = new TreeMap<>();
        for (Entity e : level.entities) {
            entities.merge(e instanceof ItemEntity item ? "item " + item.stack : e.getClass().getSimpleName(), 1, Integer::sum);
        }
        print("[entities] " + counts(entities));
        Map<String, Integer> blocks = new TreeMap<>();
        for (Map.Entry<BlockPos, BlockState> e : level.changedBlocks.entrySet()) blocks.merge(e.getValue().toString(), 1, Integer::sum);
        print("[blocks changed] " + counts(blocks));
        print("[explosions] " + level.explosions.size() + (level.explosions.isEmpty() ? "" : " " + level.explosions));
        print("[sounds] " + counts(level.sounds));
        print("[particles] " + counts(level.particles));
    }

    private static String counts(Map<String, Integer> counts) {
        if (counts.isEmpty()) return "none";
        List<String> parts = new ArrayList<>();
        counts.forEach((k, v) -> parts.add(k + " x" + v));
        return String.join(", ", parts);
    }

    /** Saves the world's data and ends the game. */
    public void stop() {
        level.m_8895_().save();
        print("[game] saved and stopped");
    }
}

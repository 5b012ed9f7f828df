package com.zentanix.events;

import com.zentanix.events.data.ChaosWorldSavedData;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import org.junit.jupiter.api.io.TempDir;
import standin.Game;

/**
 * Starts the stand-in game with the mod loaded by its launcher, in a fresh world, without the
 * console: tests type console lines through handle and advance ticks themselves.
 */
abstract class GameTestBase {
    @TempDir
    Path dir;
    Game game;

    Game start(String... players) {
        game = Game.start(dir, new PrintStream(OutputStream.nullOutputStream()), players);
        return game;
    }

    boolean printed(String line) {
        return game.printed.contains(line);
    }

    ChaosWorldSavedData data() {
        return ChaosWorldSavedData.get(game.level);
    }
}

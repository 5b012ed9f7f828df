// Stand-in for Minecraft's SharedSuggestionProvider (stubs/: not the game).
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

public interface SharedSuggestionProvider {
    /** hasPermission */
    boolean m_6761_(int level);

    /**
     * suggest: the candidates that the typed text begins, or begins after one of their ':' or '_',
     * so "meteor" finds "randomchaosevents:meteor_shower".
     */
    static CompletableFuture<Suggestions> m_82981_(Stream<String> candidates, SuggestionsBuilder builder) {
        String typed = builder.getRemainingLowerCase();
        candidates.filter(c -> matches(typed, c.toLowerCase(Locale.ROOT))).forEach(builder::suggest);
        return builder.buildFuture();
    }

    private static boolean matches(String typed, String candidate) {
        for (int i = 0; i >= 0; i = indexOfSeparator(candidate, i)) {
            if (candidate.startsWith(typed, i)) return true;
        }
        return false;
    }

    private static int indexOfSeparator(String candidate, int from) {
        for (int i = from; i < candidate.length(); i++) {
            if (candidate.charAt(i) == ':' || candidate.charAt(i) == '_') return i + 1;
        }
        return -1;
    }
}

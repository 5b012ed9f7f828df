// Stand-in for Minecraft's Component (stubs/: not the game): a chat text.
package net.minecraft.network.chat;

public interface Component {
    /** literal */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    String getString();

    /** The text without its section-sign formatting codes, as the console shows it. */
    static String strip(String text) {
        return text.replaceAll("§.", "");
    }
}

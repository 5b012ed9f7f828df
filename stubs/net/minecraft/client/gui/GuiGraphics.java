// Stand-in for Minecraft's GuiGraphics (stubs/: not the game): records the fills and texts drawn.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    public final List<String> texts = new ArrayList<>();
    public int fills;

    /** fill */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) { fills++; }

    /** drawCenteredString */
    public void m_280137_(Font font, String text, int x, int y, int color) { texts.add(Component.strip(text)); }

    /** drawString: returns the x after the text */
    public int m_280488_(Font font, String text, int x, int y, int color) {
        texts.add(Component.strip(text));
        return x + font.m_92895_(text);
    }
}

// Stand-in for Minecraft's Font (stubs/: not the game): every character is 6 pixels wide.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    /** width: formatting codes take no room */
    public int m_92895_(String text) { return Component.strip(text).length() * 6; }
}

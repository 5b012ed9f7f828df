// Stand-in for Minecraft's client (stubs/: not the game): the local player, options, font and the
// open screen, in a window of 427 by 240 scaled pixels. Nothing is drawn on a real window.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import standin.Game;

public class Minecraft {
    private static Minecraft instance;
    /** player */
    public LocalPlayer f_91074_;
    /** options */
    public final Options f_91066_ = new Options();
    /** font */
    public final Font f_91062_ = new Font();
    public Screen screen;
    public final int width = 427;
    public final int height = 240;

    public Minecraft(LocalPlayer player) {
        this.f_91074_ = player;
        instance = this;
    }

    /** getInstance */
    public static Minecraft m_91087_() { return instance; }

    /** setScreen: opens the screen at the window's size, or closes the open one for null */
    public void m_91152_(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, width, height);
            Game.print("[screen] opened: " + screen.getTitle().getString());
        } else {
            Game.print("[screen] closed");
        }
    }
}

// Stand-in for Minecraft's Options (stubs/: not the game).
package net.minecraft.client;

public class Options {
    /** hideGui (F1) */
    public boolean f_92062_;
}

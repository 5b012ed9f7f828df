// Stand-in for Minecraft's NarratableEntry (stubs/: not the game).
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}

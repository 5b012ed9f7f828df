// Stand-in for Minecraft's GuiEventListener (stubs/: not the game).
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}

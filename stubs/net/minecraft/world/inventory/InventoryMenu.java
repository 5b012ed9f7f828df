// Stand-in for Minecraft's InventoryMenu (stubs/: not the game): the stand-in's client reads the
// inventory directly, so there is nothing to send.
package net.minecraft.world.inventory;

public class InventoryMenu {
    /** broadcastChanges */
    public void m_38946_() {
    }
}

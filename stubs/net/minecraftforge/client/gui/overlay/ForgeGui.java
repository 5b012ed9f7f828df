// Stand-in for Forge's ForgeGui (stubs/: not Forge): the HUD that overlays draw into.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {
}

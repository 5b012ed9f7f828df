// Stand-in for Forge's RegisterGuiOverlaysEvent (stubs/: not Forge): collects the HUD overlays.
package net.minecraftforge.client.event;

import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

import java.util.List;

public class RegisterGuiOverlaysEvent extends Event {
    private final List<IGuiOverlay> overlays;

    public RegisterGuiOverlaysEvent(List<IGuiOverlay> overlays) {
        this.overlays = overlays;
    }

    /** Drawn after every other overlay. */
    public void registerAboveAll(String id, IGuiOverlay overlay) {
        overlays.add(overlay);
    }
}

// Stand-in for Minecraft's SoundEvent (stubs/: not the game).
package net.minecraft.sounds;

public class SoundEvent {
    public final String id;

    public SoundEvent(String id) {
        this.id = id;
    }

    @Override
    public String toString() { return id; }
}

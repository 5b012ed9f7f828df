// Stand-in for Forge's ViewportEvent (stubs/: not Forge).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class ViewportEvent extends Event {

    /** Posted each frame; listeners may change the camera's yaw, pitch and roll. */
    public static class ComputeCameraAngles extends ViewportEvent {
        private float roll;

        public ComputeCameraAngles(float roll) {
            this.roll = roll;
        }

        public float getRoll() { return roll; }
        public void setRoll(float roll) { this.roll = roll; }
    }
}

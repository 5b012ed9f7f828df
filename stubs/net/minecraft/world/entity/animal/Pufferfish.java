// Stand-in for Minecraft's Pufferfish (stubs/: not the game): kept where it is put; no AI.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Pufferfish extends Mob {
    public Pufferfish(EntityType<? extends Pufferfish> type, Level level) {
        super(type, level);
    }

    public int puffState;

    /** setPuffState */
    public void m_29618_(int puffState) { this.puffState = puffState; }
}

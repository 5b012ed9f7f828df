// Stand-in for Minecraft's Goat (stubs/: not the game): kept where it is put; no AI.
package net.minecraft.world.entity.animal.goat;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Goat extends Mob {
    public Goat(EntityType<? extends Goat> type, Level level) {
        super(type, level);
    }

    public boolean screaming;

    /** setScreamingGoat */
    public void m_149405_(boolean screaming) { this.screaming = screaming; }
}

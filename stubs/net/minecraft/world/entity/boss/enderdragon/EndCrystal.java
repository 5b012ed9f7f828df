// Stand-in for Minecraft's EndCrystal (stubs/: not the game): kept where it is put; nothing moves.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EndCrystal extends Entity {
    public EndCrystal(EntityType<? extends EndCrystal> type, Level level) {
        super(type, level);
    }

    public boolean showBottom;

    /** setShowBottom */
    public void m_31056_(boolean show) { this.showBottom = show; }
}

// Stand-in for Minecraft's Rabbit (stubs/: not the game): kept where it is put; no AI.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Rabbit extends Mob {
    public Rabbit(EntityType<? extends Rabbit> type, Level level) {
        super(type, level);
    }

    public Variant variant = Variant.BROWN;

    /** setVariant */
    public void m_28464_(Variant variant) { this.variant = variant; }

    public enum Variant {
        BROWN, WHITE, BLACK, WHITE_SPLOTCHED, GOLD, SALT, EVIL
    }
}

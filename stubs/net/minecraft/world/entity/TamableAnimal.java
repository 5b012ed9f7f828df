// Stand-in for Minecraft's TamableAnimal (stubs/: not the game): an animal that a player can own.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Mob {
    public TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public Player owner;

    /** tame: the player becomes the owner */
    public void m_21828_(Player player) { this.owner = player; }
}

// Stand-in for Minecraft's BlockState (stubs/: not the game): one state per block kind.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() { return block; }

    /** isAir */
    public boolean m_60795_() { return block.air; }
    /** canBeReplaced */
    public boolean m_247087_() { return block.replaceable; }
    /** is(block) */
    public boolean m_60713_(Block other) { return block == other; }
    /** getDestroySpeed: negative for unbreakable blocks */
    public float m_60800_(BlockGetter level, BlockPos pos) { return block.destroySpeed; }
    /** isSolid */
    public boolean m_280296_() { return !block.air && !block.replaceable; }

    @Override
    public String toString() { return block.id; }
}

// Stand-in for Minecraft's Block (stubs/: not the game): a block kind with its one state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final String id;
    /** Air and liquids can be replaced; air and bedrock are flagged by Blocks. */
    public final boolean air;
    public final boolean replaceable;
    public final float destroySpeed;
    private final BlockState defaultState = new BlockState(this);

    public Block(String id, boolean air, boolean replaceable, float destroySpeed) {
        this.id = id;
        this.air = air;
        this.replaceable = replaceable;
        this.destroySpeed = destroySpeed;
    }

    public Block(String id) {
        this(id, false, false, 1.5f);
    }

    /** defaultBlockState */
    public BlockState m_49966_() { return defaultState; }

    @Override
    public String toString() { return id; }
}

// Stand-in for Minecraft's BlockPos (stubs/: not the game): an immutable block position.
package net.minecraft.core;

public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getX */
    public int m_123341_() { return x; }
    /** getY */
    public int m_123342_() { return y; }
    /** getZ */
    public int m_123343_() { return z; }
    /** offset */
    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    /** above(n) */
    public BlockPos m_6630_(int n) { return m_7918_(0, n, 0); }
    /** above */
    public BlockPos m_7494_() { return m_6630_(1); }
    /** below */
    public BlockPos m_7495_() { return m_6630_(-1); }
    /** relative(direction, n) */
    public BlockPos m_5484_(Direction direction, int n) {
        return m_7918_(direction.stepX * n, direction.stepY * n, direction.stepZ * n);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    /**
     * Prints "x y z", where Minecraft's BlockPos prints its fields in a labelled form.
     */
    @Override
    public String toString() { return x + " " + y + " " + z; }
}

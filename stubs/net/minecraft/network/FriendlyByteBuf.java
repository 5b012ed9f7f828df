// Stand-in for Minecraft's FriendlyByteBuf (stubs/: not the game): a wrapper around a netty ByteBuf
// that adds strings and enums.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

/**
 * Minecraft's FriendlyByteBuf extends ByteBuf itself, while this stub only wraps one and exposes a
 * few of its reads and writes.
 */
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public ByteBuf writeInt(int value) { return source.writeInt(value); }
    public int readInt() { return source.readInt(); }
    public ByteBuf writeFloat(float value) { return source.writeFloat(value); }
    public float readFloat() { return source.readFloat(); }
    public ByteBuf writeBoolean(boolean value) { return source.writeBoolean(value); }
    public boolean readBoolean() { return source.readBoolean(); }

    private void writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            source.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        source.writeByte(value);
    }

    /**
     * Minecraft's readVarInt throws once a value runs past five bytes, but this loop has no limit
     * and keeps reading while the high bit is set.
     */
    private int readVarInt() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = source.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    /** writeUtf: a varint byte count, then UTF-8. */
    public FriendlyByteBuf m_130070_(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        source.writeBytes(bytes);
        return this;
    }

    /** readUtf */
    public String m_130277_() {
        // Minecraft's readUtf rejects a byte count above its maximum string length, but this stub
        // allocates whatever length is read.
        byte[] bytes = new byte[readVarInt()];
        source.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** writeEnum: the ordinal as a varint. */
    public FriendlyByteBuf m_130068_(Enum<?> value) {
        writeVarInt(value.ordinal());
        return this;
    }

    /** readEnum */
    public <T extends Enum<T>> T m_130066_(Class<T> enumClass) {
        return enumClass.getEnumConstants()[readVarInt()];
    }
}

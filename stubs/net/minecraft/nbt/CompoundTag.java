// Stand-in for Minecraft's CompoundTag (stubs/: not the game): named booleans, ints, strings and
// nested tags. write and read are the stand-in's own file format.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    /**
     * Booleans are kept apart from ints here, so getInt on a boolean key gives 0; Minecraft stores
     * a boolean as a byte, and getInt reads it as 0 or 1.
     */
    private final Map<String, Object> tags = new LinkedHashMap<>();

    /** contains */
    public boolean m_128441_(String key) { return tags.containsKey(key); }

    /** putBoolean */
    public void m_128379_(String key, boolean value) { tags.put(key, value); }
    /** putInt */
    public void m_128405_(String key, int value) { tags.put(key, value); }
    /** putString */
    public void m_128359_(String key, String value) { tags.put(key, value); }
    /** put */
    public Tag m_128365_(String key, Tag value) { return tags.put(key, value) instanceof Tag old ? old : null; }

    /** getBoolean: false when missing or not a boolean */
    public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean b && b; }
    /** getInt: 0 when missing */
    public int m_128451_(String key) { return tags.get(key) instanceof Integer i ? i : 0; }
    /** getString: "" when missing */
    public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }
    /** getCompound: an empty tag when missing */
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    public void write(DataOutput out) throws IOException {
        out.writeInt(tags.size());
        for (Map.Entry<String, Object> e : tags.entrySet()) {
            out.writeUTF(e.getKey());
            if (e.getValue() instanceof Boolean b) { out.writeByte('b'); out.writeBoolean(b); }
            else if (e.getValue() instanceof Integer i) { out.writeByte('i'); out.writeInt(i); }
            else if (e.getValue() instanceof String s) { out.writeByte('s'); out.writeUTF(s); }
            else { out.writeByte('c'); ((CompoundTag) e.getValue()).write(out); }
        }
    }

    public static CompoundTag read(DataInput in) throws IOException {
        CompoundTag tag = new CompoundTag();
        for (int n = in.readInt(); n > 0; n--) {
            String key = in.readUTF();
            switch (in.readByte()) {
                case 'b' -> tag.tags.put(key, in.readBoolean());
                case 'i' -> tag.tags.put(key, in.readInt());
                case 's' -> tag.tags.put(key, in.readUTF());
                default -> tag.tags.put(key, read(in));
            }
        }
        return tag;
    }

    @Override
    public String toString() { return tags.toString(); }
}

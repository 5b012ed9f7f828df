// Stand-in for Minecraft's DimensionDataStorage (stubs/: not the game): saved data by name, read
// from and written to <world>/data/<name>.dat.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class DimensionDataStorage {
    private final Path dataFolder;
    private final Map<String, SavedData> cache = new HashMap<>();

    public DimensionDataStorage(Path dataFolder) {
        this.dataFolder = dataFolder;
    }

    /** computeIfAbsent: the cached data, else the file's through load, else a new one. */
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, n -> {
            Path file = dataFolder.resolve(n + ".dat");
            if (!Files.exists(file)) return create.get();
            try (DataInputStream in = new DataInputStream(Files.newInputStream(file))) {
                return load.apply(CompoundTag.read(in));
            } catch (IOException e) {
                // A read failure throws here, where the game logs the error and falls back to
                // creating new data.
                throw new UncheckedIOException(e);
            }
        });
    }

    /** Writes every dirty entry. */
    public void save() {
        try {
            for (Map.Entry<String, SavedData> e : cache.entrySet()) {
                if (!e.getValue().isDirty()) continue;
                Files.createDirectories(dataFolder);
                try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(dataFolder.resolve(e.getKey() + ".dat")))) {
                    e.getValue().m_7176_(new CompoundTag()).write(out);
                }
                e.getValue().setDirty(false);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

// Stand-in for Minecraft's ServerLevel (stubs/: not the game): the overworld of the integrated server.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

import java.nio.file.Path;
import java.util.List;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;

    public ServerLevel(MinecraftServer server, Path worldFolder) {
        this.server = server;
        this.dataStorage = new DimensionDataStorage(worldFolder.resolve("data"));
    }

    @Override
    public List<ServerPlayer> players() { return server.m_6846_().m_11314_(); }

    /** getServer */
    public MinecraftServer m_7654_() { return server; }

    /** getDataStorage */
    public DimensionDataStorage m_8895_() { return dataStorage; }

    /** sendParticles: counted, returns how many */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count,
                                                   double dx, double dy, double dz, double speed) {
        // Minecraft's sendParticles sends the particles to nearby players, but this stub ignores
        // the position, spread and speed and passes only the type and count on.
        return addParticles(type, count);
    }

    /** setWeatherParameters */
    public void m_8606_(int clearTime, int weatherTime, boolean raining, boolean thundering) {
        // The clearTime and weatherTime arguments are ignored here, while Minecraft stores them as
        // the durations of clear and rainy weather.
        this.raining = raining;
        this.thundering = thundering;
    }

    /** setDayTime */
    public void m_8615_(long time) { this.dayTime = time; }
}

// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final long seed;
    public ServerLevel(long seed) { super(false); this.seed = seed; }
    public long m_7328_() { return seed; }
}

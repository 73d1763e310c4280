// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public BlockPos respawn;
    public BlockPos m_8961_() { return respawn; }
    /**
     * A fixed dimension string, where Minecraft gives a level key.
     */
    public String m_8963_() { return "minecraft:overworld"; }
}

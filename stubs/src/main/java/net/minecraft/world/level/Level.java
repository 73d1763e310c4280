// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level {
    private final boolean clientSide;
    public final List<SoundEvent> sounds = new ArrayList<>();
    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public String m_46472_() { return "minecraft:overworld"; }
    public boolean m_5776_() { return clientSide; }
    /**
     * Only records the sound; position, volume and pitch are ignored and nothing plays.
     */
    public void m_6269_(Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
}

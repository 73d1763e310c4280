// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.List;
import net.minecraft.core.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
    public BlockPos pos = new BlockPos(0, 64, 0);
    private final List<ICapabilityProvider> capabilities;

    public Entity() {
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.providers();
    }

    /**
     * Whole blocks only; Minecraft's entity position can fall between blocks.
     */
    public double m_20185_() { return pos.m_123341_(); }
    public double m_20189_() { return pos.m_123343_(); }
    public BlockPos m_142538_() { return pos; }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return capabilities.stream().map(p -> p.getCapability(cap, side)).filter(LazyOptional::isPresent).findFirst().orElse(LazyOptional.empty());
    }
}

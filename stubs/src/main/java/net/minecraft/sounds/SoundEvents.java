// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12509_ = new SoundEvent(new ResourceLocation("minecraft", "entity.villager.yes"));
    public static final SoundEvent f_12507_ = new SoundEvent(new ResourceLocation("minecraft", "entity.villager.no"));
}

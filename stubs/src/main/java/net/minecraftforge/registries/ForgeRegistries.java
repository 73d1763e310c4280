// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Map<String, Item> ITEMS = new HashMap<>();
    public static final Map<String, SoundEvent> SOUND_EVENTS = new HashMap<>();
}

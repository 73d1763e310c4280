// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.*;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    public final Item item;
    private CompoundTag tag;
    public ItemStack(Item item) { this.item = item; }

    public Component m_41611_() {
        String id = ForgeRegistries.ITEMS.entrySet().stream().filter(e -> e.getValue() == item).findFirst().get().getKey();
        // Only the bracketed lang key; no rarity colour or hover text as Minecraft adds.
        return ComponentUtils.m_130748_(new TranslatableComponent("item." + id.replace(':', '.')));
    }

    public boolean m_41782_() { return tag != null; }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
}

// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class Player extends Entity {
    public final ItemStack[] hands = new ItemStack[1];
    public final List<Component> chat = new ArrayList<>();
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    /**
     * Only records the message and ignores the sender, where Minecraft sends it to the client.
     */
    public void m_6352_(Component message, UUID sender) { chat.add(message); }
}

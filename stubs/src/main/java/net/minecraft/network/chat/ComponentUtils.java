// Stand-in for Minecraft.
package net.minecraft.network.chat;

public class ComponentUtils {
    public static Component m_130748_(Component c) { return new TranslatableComponent("chat.square_brackets", c); }
}

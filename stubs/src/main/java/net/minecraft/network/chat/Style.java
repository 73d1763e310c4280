// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Style {
    String click;
    /**
     * Colour and hover are dropped; only the click value is kept.
     */
    public Style m_131140_(ChatFormatting color) { return this; }
    public Style m_131142_(ClickEvent click) { this.click = click.value(); return this; }
    public Style m_131144_(HoverEvent hover) { return this; }
}

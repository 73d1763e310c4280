// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;

public abstract class Component {
    final List<Component> siblings = new ArrayList<>();
    public String click;
    abstract String text();
    public String getString() { return text() + String.join("", siblings.stream().map(Component::getString).toList()); }
    public Component m_7220_(Component sibling) { siblings.add(sibling); return keepClick(sibling); }
    /**
     * The colour is ignored and this is returned unchanged, unlike Minecraft, which applies it.
     */
    public Component m_130940_(ChatFormatting color) { return this; }
    public Component m_130938_(UnaryOperator<Style> restyle) { click = restyle.apply(new Style()).click; return this; }
    Component keepClick(Component part) { click = click != null ? click : part.click; return this; }
}

// Stand-in for Minecraft.
package net.minecraft.network.chat;

public class TextComponent extends Component {
    private final String text;
    public TextComponent(String text) { this.text = text; }
    String text() { return text; }
}

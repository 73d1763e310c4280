// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.*;
import java.util.regex.*;

public class TranslatableComponent extends Component {
    private static final Map<String, String> LANG = new HashMap<>();
    static {
        // Loads English strings for minecraft and the mod id in mods.toml once at class load,
        // whereas the game follows the chosen language.
        Matcher mod = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(read("META-INF/mods.toml"));
        mod.find();
        for (String namespace : List.of("minecraft", mod.group(1))) {
            Matcher entry = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(read("assets/" + namespace + "/lang/en_us.json"));
            while (entry.find()) LANG.put(entry.group(1), entry.group(2));
        }
    }
    private final String key;
    private final Object[] args;
    public TranslatableComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
        for (Object a : args) if (a instanceof Component c) keepClick(c);
    }
    private static String read(String path) { return new Scanner(Component.class.getResourceAsStream("/" + path), "UTF-8").useDelimiter("\\A").next(); }
    String text() { return String.format(LANG.getOrDefault(key, key), Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray()); }
}

// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, int[]> tags = new HashMap<>();
    public void m_128385_(String key, int[] value) { tags.put(key, value); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    /**
     * A missing key gives null here, where Minecraft gives an empty array.
     */
    public int[] m_128465_(String key) { return tags.get(key); }
}

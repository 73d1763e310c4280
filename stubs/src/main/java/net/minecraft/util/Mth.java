// Stand-in for Minecraft.
package net.minecraft.util;

public class Mth {
    public static int m_14143_(float value) { return (int) Math.floor(value); }
}

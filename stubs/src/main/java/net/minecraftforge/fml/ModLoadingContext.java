// Stand-in for Forge.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext CONTEXT = new ModLoadingContext();
    public ForgeConfigSpec commonConfig;
    public static ModLoadingContext get() { return CONTEXT; }
    /**
     * Keeps only the last spec, whatever its type.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { commonConfig = spec; }
}

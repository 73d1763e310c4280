/*
 * Sets up the mod when the loader constructs it. The constructor hands the item and sound deferred
 * registers to the mod event bus, subscribes this class's capability hook on that bus and
 * DeathCapability's handlers on the game bus, then registers the COMMON config spec. The three
 * config options are defined through the static BUILDER while CONFIGURATION is created during
 * static initialization, which runs before the constructor builds the spec.
 */
package galremex.crimsoncompass;

import galremex.crimsoncompass.init.itemsInit;
import galremex.crimsoncompass.init.soundsInit;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod: registers the compasses, their sounds, the COMMON config and the death capability.
 */
@Mod("crimsoncompass")
public class CrimsonCompass {

    /**
     * BUILDER must come before CONFIGURATION because Configuration's field initializers call
     * BUILDER.define, and static fields initialize in textual order; swapping these lines would
     * hit a null builder.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final Configuration CONFIGURATION = new Configuration();

    /**
     * m_6976_ builds a new bed spawn compass stack on each call, and RegistryObject.get() only
     * works once the item register has fired on the bus.
     */
    public static final CreativeModeTab TAB = new CreativeModeTab("crimsoncompass") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(itemsInit.COMPASS_BEDSPAWN.get());
        }
    };

    public CrimsonCompass() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        itemsInit.ITEMS.register(bus);
        soundsInit.SOUNDS.register(bus);
        // Registering the class rather than an instance means only static @SubscribeEvent methods,
        // such as registerCapabilities, are picked up.
        bus.register(CrimsonCompass.class);
        // Attach and clone events arrive on the game bus, not the mod bus, so DeathCapability is
        // registered there separately.
        MinecraftForge.EVENT_BUS.register(DeathCapability.class);
        // The built spec already holds all three options, because CONFIGURATION was created during
        // static initialization.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, BUILDER.build());
    }

    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The tests expect PlayerProperties.PLAYER_DEATH to be set once this event has run.
        event.register(DeathCapability.class);
    }

    /**
     * The horizontal distance between two places; height is left out.
     */
    public static float getDistance(double x1, double z1, double x2, double z2) {
        // For example, from (100, -20) to (100, -50) this gives hypot(0, -30) = 30, narrowed to
        // float.
        return (float) Math.hypot(x2 - x1, z2 - z1);
    }

    /**
     * The COMMON config options, each on by default.
     */
    public static class Configuration {
        public final ForgeConfigSpec.BooleanValue compassSounds = BUILDER.define("compassSounds", true);
        public final ForgeConfigSpec.BooleanValue compassCustomSounds = BUILDER.define("compassCustomSounds", true);
        public final ForgeConfigSpec.BooleanValue messageAllowTP = BUILDER.define("messageAllowTP", true);
    }
}

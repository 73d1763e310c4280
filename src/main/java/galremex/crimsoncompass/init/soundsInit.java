/*
 * Declares the mod's sound events on a deferred register under the "crimsoncompass" namespace, so
 * Forge creates them once the register is attached to the mod event bus.
 */
package galremex.crimsoncompass.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.fmllegacy.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class soundsInit
{
    //============================================================
    // SoundEvents
    // ============================================================

	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create (ForgeRegistries.SOUND_EVENTS, "crimsoncompass");

	/**
	 * The registry name and the sound location both use "compass.found", and get() yields the
	 * event only after registration has run.
	 */
	public static final RegistryObject<SoundEvent> SOUND_COMPASS_FOUND =

	SOUNDS.register ("compass.found",
		() -> new SoundEvent (new ResourceLocation ("crimsoncompass", "compass.found")));

	/**
	 * Follows the same pattern as the found sound, keyed "compass.notfound".
	 */
	public static final RegistryObject<SoundEvent> SOUND_COMPASS_NOTFOUND =

	SOUNDS.register ("compass.notfound",
		() -> new SoundEvent (new ResourceLocation ("crimsoncompass", "compass.notfound")));
}

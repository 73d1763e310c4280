package galremex.crimsoncompass.init;

import galremex.crimsoncompass.items.compass_bedspawn;
import galremex.crimsoncompass.items.compass_death;
import galremex.crimsoncompass.items.compass_slime;

import net.minecraft.world.item.Item;
import net.minecraftforge.fmllegacy.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The compasses go through a deferred register, so each item exists only after ITEMS is
 * registered on the mod event bus.
 */
public class itemsInit
{
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create (ForgeRegistries.ITEMS, "crimsoncompass");

	/**
	 * Play builds ids as crimsoncompass:compass_ plus a typed word, so renaming breaks its
	 * commands.
	 */
	public static final RegistryObject<Item> COMPASS_BEDSPAWN = ITEMS.register ("compass_bedspawn", compass_bedspawn::new);

	public static final RegistryObject<Item> COMPASS_DEATH = ITEMS.register ("compass_death", compass_death::new);

	public static final RegistryObject<Item> COMPASS_SLIME = ITEMS.register ("compass_slime", compass_slime::new);
}

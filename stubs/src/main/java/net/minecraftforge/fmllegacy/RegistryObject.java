// Stand-in for Forge.
package net.minecraftforge.fmllegacy;

import java.util.function.Supplier;

/**
 * Gives null before registration; Forge throws.
 */
public record RegistryObject<T>(Supplier<T> lookup) {
    public T get() { return lookup.get(); }
}

// Stand-in for Forge.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;

public record RegisterCapabilitiesEvent(Class<?>... injectHolders) {
    /**
     * Injects only into the given holders, not into every scanned mod class.
     */
    public void register(Class<?> type) {
        for (Class<?> holder : injectHolders)
            for (Field field : holder.getFields())
                if (field.isAnnotationPresent(CapabilityInject.class) && field.getAnnotation(CapabilityInject.class).value() == type)
                    try { field.set(null, new Capability<>()); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }
}

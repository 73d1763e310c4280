/*
 * Holds a static field that Forge's capability injection fills with the registered DeathCapability
 * instance.
 */
package galremex.crimsoncompass;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;

public class PlayerProperties {
    @CapabilityInject(DeathCapability.class)
    public static Capability<DeathCapability> PLAYER_DEATH;
}

/*
 * Keeps each player's last death position and carries it across respawns. onAttach gives every
 * Player entity a fresh provider with no position. When the game clones a player, onClone fills
 * the new player's provider either from the dead original's block position or, for a clone that is
 * not a death, from the old provider's array. getCapability answers only PLAYER_DEATH, so that
 * field must be set before any player is created.
 */
package galremex.crimsoncompass;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * A player's last death position as x, y, z, null before any death. Every player gets one, and it
 * passes to the respawned player.
 */
public class DeathCapability implements ICapabilityProvider {

    /**
     * Ordered x, y, z. A non-death clone shares this same array with the old provider, so it must
     * be replaced rather than edited in place.
     */
    private int[] deathPos;

    public int[] deathPosRead() {
        return deathPos;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Any other capability gets an empty optional; the supplier hands back this same provider
        // each time.
        return PlayerProperties.PLAYER_DEATH.orEmpty(cap, LazyOptional.of(() -> this));
    }

    @SubscribeEvent
    public static void onAttach(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player)
            event.addCapability(new ResourceLocation("crimsoncompass", "death"), new DeathCapability());
    }

    @SubscribeEvent
    public static void onClone(PlayerEvent.Clone event) {
        event.getPlayer().getCapability(PlayerProperties.PLAYER_DEATH, null).ifPresent(cap -> {
            // On a death the original entity still stands where it died, so its block position is
            // the death spot; for example, a player at 10, 70, -20 records [10, 70, -20].
            if (event.isWasDeath()) {
                BlockPos pos = event.getOriginal().m_142538_();
                cap.deathPos = new int[]{pos.m_123341_(), pos.m_123342_(), pos.m_123343_()};
            } else
                event.getOriginal().getCapability(PlayerProperties.PLAYER_DEATH, null).ifPresent(old -> cap.deathPos = old.deathPos);
        });
    }
}

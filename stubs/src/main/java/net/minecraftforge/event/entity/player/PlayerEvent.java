// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerEvent {
    public record Clone(Player getPlayer, Player getOriginal, boolean isWasDeath) {}
}

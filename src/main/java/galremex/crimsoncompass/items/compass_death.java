/*
 * Reports the player's saved death position. On use, the server side looks up the
 * PlayerProperties.PLAYER_DEATH capability on the player. If it holds a position, that array is
 * copied onto the stack as "pos" and sent in chat with the distance and a sound. The tooltip reads
 * "pos" back, so it shows the position from the last successful use. If the capability is absent,
 * only the name line is sent, with no sound and no change to "pos".
 */
package galremex.crimsoncompass.items;

import galremex.crimsoncompass.CrimsonCompass;
import galremex.crimsoncompass.PlayerProperties;
import galremex.crimsoncompass.init.soundsInit;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentUtils;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class compass_death extends Item {

    public compass_death() {
        // A stack limit of 1 keeps each saved "pos" tied to a single compass.
        super(new Item.Properties().m_41491_(CrimsonCompass.TAB).m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack stack = playerIn.m_21120_(handIn);

        // On the client side the method does nothing and just hands back the stack.
        if (!worldIn.m_5776_()) {
            playerIn.m_6352_(stack.m_41611_(), Util.f_137441_);

            playerIn.getCapability(PlayerProperties.PLAYER_DEATH, null).ifPresent(cap ->
            {
                // A null array means no death is recorded. Any earlier "pos" on the stack is then
                // left in place, and the tooltip keeps showing it.
                if (cap.deathPosRead() != null) {
                    int[] xyz = cap.deathPosRead();
                    // The capability's array goes onto the stack as it is. It must hold at least
                    // three ints, since indices 0 to 2 are read next.
                    stack.m_41784_().m_128385_("pos", xyz);

                    BlockPos blockPos = new BlockPos(xyz[0], xyz[1], xyz[2]);
                    // Only x and z enter the distance, so height is ignored; the result is turned
                    // into an int.
                    int distance = Mth.m_14143_(CrimsonCompass.getDistance(playerIn.m_20185_(), playerIn.m_20189_(), blockPos.m_123341_(), blockPos.m_123343_()));
                    if (CrimsonCompass.CONFIGURATION.compassSounds.get())
                        worldIn.m_6269_(null, playerIn, CrimsonCompass.CONFIGURATION.compassCustomSounds.get() ? soundsInit.SOUND_COMPASS_FOUND.get() : SoundEvents.f_12509_, SoundSource.PLAYERS, 1.0F, 1.0F);

                    if (CrimsonCompass.CONFIGURATION.messageAllowTP.get()) {
                        Component LOC = ComponentUtils.m_130748_(new TranslatableComponent("chat.coordinates", blockPos.m_123341_(), "~", blockPos.m_123343_())).m_130938_((style) -> {
                            // Clicking suggests "/tp @s x ~ z" without running it, and "~" keeps
                            // the player's current height. A death at (-200, 12, 48) gives "/tp @s
                            // -200 ~ 48".
                            return style.m_131140_(ChatFormatting.GREEN).m_131142_(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/tp @s " + blockPos.m_123341_() + " ~ " + blockPos.m_123343_())).m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, new TranslatableComponent("chat.coordinates.tooltip")));
                        });

                        playerIn.m_6352_(new TranslatableComponent("tip.crimsoncompass.death").m_7220_(new TranslatableComponent("tip.crimsoncompass.foundat", LOC)).m_7220_(new TranslatableComponent("tip.crimsoncompass.distance", distance)), Util.f_137441_);
                    } else
                        playerIn.m_6352_(new TranslatableComponent("tip.crimsoncompass.death").m_7220_(new TranslatableComponent("tip.crimsoncompass.distance", distance)), Util.f_137441_);
                } else {
                    playerIn.m_6352_(new TranslatableComponent("tip.crimsoncompass.nodeath").m_130940_(ChatFormatting.GRAY), Util.f_137441_);

                    if (CrimsonCompass.CONFIGURATION.compassSounds.get())
                        worldIn.m_6269_(null, playerIn, CrimsonCompass.CONFIGURATION.compassCustomSounds.get() ? soundsInit.SOUND_COMPASS_NOTFOUND.get() : SoundEvents.f_12507_, SoundSource.PLAYERS, 1.0F, 1.0F);
                }
            });
        }

        return InteractionResultHolder.m_19090_(stack);
    }

    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // Checking for data first lets a never-used compass show the dark gray no-death line
        // instead of reading a missing tag.
        if (stack.m_41782_() && stack.m_41783_().m_128441_("pos")) {
            int[] xyz = stack.m_41783_().m_128465_("pos");

            String LOC = (new TranslatableComponent("tip.crimsoncompass.location")).getString();
            // Only the label is translated; the coordinates are plain text joined to it.
            tooltip.add((new TextComponent(LOC + " x: " + xyz[0] + ", y: " + xyz[1] + ", z: " + xyz[2])).m_130940_(ChatFormatting.GRAY));
        } else {
            tooltip.add((new TranslatableComponent("tip.crimsoncompass.nodeath")).m_130940_(ChatFormatting.DARK_GRAY));
        }
    }
}

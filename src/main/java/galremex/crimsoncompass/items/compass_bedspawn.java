/*
 * Tells a player where they will respawn. On use, the server side reads the player's respawn
 * position and checks that it is in the world being used in. If it is, the code saves its x, y, z
 * on the stack as "pos" and reports it in chat with the distance and a sound. The tooltip reads
 * "pos" back, so it shows the last position found, not a live one. The player can be cast to
 * ServerPlayer because that work runs only when the world is not client-side.
 */
package galremex.crimsoncompass.items;

import galremex.crimsoncompass.CrimsonCompass;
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
import net.minecraft.server.level.ServerPlayer;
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

public class compass_bedspawn extends Item {

    public compass_bedspawn() {
        // A stack limit of 1 keeps each saved "pos" tied to a single compass.
        super(new Item.Properties().m_41491_(CrimsonCompass.TAB).m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack stack = playerIn.m_21120_(handIn);

        // On the client side the method does nothing and just hands back the stack.
        if (!worldIn.m_5776_()) {
            playerIn.m_6352_(stack.m_41611_(), Util.f_137441_);

            BlockPos blockPos = ((ServerPlayer) playerIn).m_8961_();
            // With no respawn position in this dimension the stack is left as it is. Any "pos" saved
            // by an earlier use stays, and the tooltip keeps showing it.
            if (blockPos != null && worldIn.m_46472_().equals(((ServerPlayer) playerIn).m_8963_())) {
                // Stored as three ints, x then y then z, which the tooltip reads back by index 0
                // to 2.
                stack.m_41784_().m_128385_("pos", new int[]{blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_()});

                // Only x and z of both points go in, so a difference in height is ignored; the
                // result is turned into an int for the message.
                int distance = Mth.m_14143_(CrimsonCompass.getDistance(playerIn.m_20185_(), playerIn.m_20189_(), blockPos.m_123341_(), blockPos.m_123343_()));
                if (CrimsonCompass.CONFIGURATION.compassSounds.get())
                    worldIn.m_6269_(null, playerIn, CrimsonCompass.CONFIGURATION.compassCustomSounds.get() ? soundsInit.SOUND_COMPASS_FOUND.get() : SoundEvents.f_12509_, SoundSource.PLAYERS, 1.0F, 1.0F);

                if (CrimsonCompass.CONFIGURATION.messageAllowTP.get()) {
                    // The y slot shows "~". Clicking suggests a /tp command rather than running
                    // it, and its "~" keeps the player's current height. A point at (120, 64, -35)
                    // suggests "/tp @s 120 ~ -35".
                    Component LOC = ComponentUtils.m_130748_(new TranslatableComponent("chat.coordinates", blockPos.m_123341_(), "~", blockPos.m_123343_())).m_130938_((style) -> {
                        return style.m_131140_(ChatFormatting.GREEN).m_131142_(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/tp @s " + blockPos.m_123341_() + " ~ " + blockPos.m_123343_())).m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, new TranslatableComponent("chat.coordinates.tooltip")));
                    });

                    playerIn.m_6352_(new TranslatableComponent("tip.crimsoncompass.bedspawn").m_7220_(new TranslatableComponent("tip.crimsoncompass.foundat", LOC)).m_7220_(new TranslatableComponent("tip.crimsoncompass.distance", distance)), Util.f_137441_);
                } else
                    playerIn.m_6352_(new TranslatableComponent("tip.crimsoncompass.bedspawn").m_7220_(new TranslatableComponent("tip.crimsoncompass.distance", distance)), Util.f_137441_);
            } else {
                // Sent both when there is no respawn point and when it lies in another dimension.
                playerIn.m_6352_(new TranslatableComponent("tip.crimsoncompass.nobedspawn").m_130940_(ChatFormatting.GRAY), Util.f_137441_);

                if (CrimsonCompass.CONFIGURATION.compassSounds.get())
                    worldIn.m_6269_(null, playerIn, CrimsonCompass.CONFIGURATION.compassCustomSounds.get() ? soundsInit.SOUND_COMPASS_NOTFOUND.get() : SoundEvents.f_12507_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
        }

        return InteractionResultHolder.m_19090_(stack);
    }

    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // Checking for data first lets a never-used compass show the dark gray no-respawn line
        // instead of reading a missing tag.
        if (stack.m_41782_() && stack.m_41783_().m_128441_("pos")) {
            int[] xyz = stack.m_41783_().m_128465_("pos");

            String LOC = (new TranslatableComponent("tip.crimsoncompass.location")).getString();
            // Only the label is translated; the coordinates are plain text joined to it.
            tooltip.add((new TextComponent(LOC + " x: " + xyz[0] + ", y: " + xyz[1] + ", z: " + xyz[2])).m_130940_(ChatFormatting.GRAY));
        } else {
            tooltip.add((new TranslatableComponent("tip.crimsoncompass.nobedspawn")).m_130940_(ChatFormatting.DARK_GRAY));
        }
    }
}

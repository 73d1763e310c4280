/*
 * Finds a slime chunk near the player. On use, the server side tests the player's own chunk first
 * and, if that fails, scans an 11 by 11 square of chunks around it. Each test rolls a random
 * seeded from the chunk's coordinates, the world seed and a fixed salt. On a hit, the chunk's
 * middle block is saved on the stack as "pos" and sent in chat with the distance and a sound. With
 * no hit, a gray message and a different sound follow. The tooltip shows x and z of the last saved
 * position.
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
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.WorldgenRandom;

public class compass_slime extends Item {

    public compass_slime() {
        // A stack limit of 1 keeps each saved "pos" tied to a single compass.
        super(new Properties().m_41491_(CrimsonCompass.TAB).m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack stack = playerIn.m_21120_(handIn);

        // On the client side the method does nothing and just hands back the stack.
        if (!worldIn.m_5776_()) {
            playerIn.m_6352_(stack.m_41611_(), Util.f_137441_);
            // Sent before the scan, which can make up to 122 chunk tests: the player's own chunk
            // plus 121 in the square.
            playerIn.m_6352_(new TranslatableComponent("tip.crimsoncompass.searching"), Util.f_137441_);

            // Stays null unless some chunk passes; null selects the not-found branch below.
            BlockPos blockPos = null;
            ChunkPos playerChunkPos = new ChunkPos(playerIn.m_142538_());

            // A chunk is a slime chunk when its seeded random rolls 0 out of 10
            int searchRadius = 5;
            // The same chunk coordinates, world seed and salt always give the same roll, so a
            // chunk's result stays the same between uses in one world.
            if (WorldgenRandom.m_64685_(playerChunkPos.f_45578_, playerChunkPos.f_45579_, ((ServerLevel) worldIn).m_7328_(), 987234911L).nextInt(10) == 0)
                blockPos = playerChunkPos.m_45615_().m_142082_(8, 0, 8);
            else {
                // Offsets run from -5 to 5 on each axis, 11 values each, so the square covers 121
                // chunks centered on the player's.
                for (int x = -searchRadius; x <= searchRadius; x++) {
                    for (int z = -searchRadius; z <= searchRadius; z++) {
                        // Offset (0, 0) is the player's own chunk, which is tested again here.
                        ChunkPos offsetChunkPos = new ChunkPos(playerChunkPos.f_45578_ + x, playerChunkPos.f_45579_ + z);
                        if (WorldgenRandom.m_64685_(offsetChunkPos.f_45578_, offsetChunkPos.f_45579_, ((ServerLevel) worldIn).m_7328_(), 987234911L).nextInt(10) == 0) {
                            blockPos = offsetChunkPos.m_45615_().m_142082_(8, 0, 8);
                            break;
                        }
                    }
                }
            }

            if (blockPos != null) {
                stack.m_41784_().m_128385_("pos", new int[]{blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_()});

                // Distance runs from the player to the chunk's middle on x and z only, turned into
                // an int.
                int distance = Mth.m_14143_(CrimsonCompass.getDistance(playerIn.m_20185_(), playerIn.m_20189_(), blockPos.m_123341_(), blockPos.m_123343_()));
                if (CrimsonCompass.CONFIGURATION.compassSounds.get())
                    worldIn.m_6269_(null, playerIn, CrimsonCompass.CONFIGURATION.compassCustomSounds.get() ? soundsInit.SOUND_COMPASS_FOUND.get() : SoundEvents.f_12509_, SoundSource.PLAYERS, 1.0F, 1.0F);

                if (CrimsonCompass.CONFIGURATION.messageAllowTP.get()) {
                    // A copy is needed because blockPos is assigned more than once above, and a
                    // lambda may only capture effectively final locals.
                    BlockPos finalBlockPos = blockPos;
                    Component LOC = ComponentUtils.m_130748_(new TranslatableComponent("chat.coordinates", blockPos.m_123341_(), "~", blockPos.m_123343_())).m_130938_((style) -> {
                        return style.m_131140_(ChatFormatting.GREEN).m_131142_(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/tp @s " + finalBlockPos.m_123341_() + " ~ " + finalBlockPos.m_123343_())).m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, new TranslatableComponent("chat.coordinates.tooltip")));
                    });

                    playerIn.m_6352_(new TranslatableComponent("tip.crimsoncompass.slime").m_7220_(new TranslatableComponent("tip.crimsoncompass.foundat", LOC)).m_7220_(new TranslatableComponent("tip.crimsoncompass.distance", distance)), Util.f_137441_);
                } else
                    playerIn.m_6352_(new TranslatableComponent("tip.crimsoncompass.slime").m_7220_(new TranslatableComponent("tip.crimsoncompass.distance", distance)), Util.f_137441_);
            } else {
                playerIn.m_6352_(new TranslatableComponent("tip.crimsoncompass.noslime").m_130940_(ChatFormatting.GRAY), Util.f_137441_);

                if (CrimsonCompass.CONFIGURATION.compassSounds.get())
                    worldIn.m_6269_(null, playerIn, CrimsonCompass.CONFIGURATION.compassCustomSounds.get() ? soundsInit.SOUND_COMPASS_NOTFOUND.get() : SoundEvents.f_12507_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
        }

        return InteractionResultHolder.m_19090_(stack);
    }

    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        if (stack.m_41782_() && stack.m_41783_().m_128441_("pos")) {
            int[] xyz = stack.m_41783_().m_128465_("pos");

            String LOC = (new TranslatableComponent("tip.crimsoncompass.location")).getString();
            // Unlike the respawn and death compasses, this line leaves out y and shows only x and
            // z.
            tooltip.add((new TextComponent(LOC + " x: " + xyz[0] + ", z: " + xyz[2])).m_130940_(ChatFormatting.GRAY));
        } else {
            tooltip.add((new TranslatableComponent("tip.crimsoncompass.noslime")).m_130940_(ChatFormatting.DARK_GRAY));
        }
    }
}

// Stand-in for the game: loads the mod as Forge would and plays one player from typed commands.
package host;

import galremex.crimsoncompass.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Play {
    public static void main(String[] args) {
        new CrimsonCompass();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterCapabilitiesEvent(PlayerProperties.class));
        ServerLevel level = new ServerLevel(Long.parseLong(args[0]));
        ServerPlayer player = new ServerPlayer();
        Map<String, ItemStack> stacks = new HashMap<>();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            String[] w = line.trim().split(" +");
            try {
                ItemStack stack = w.length < 2 ? null : stacks.computeIfAbsent(w[1], n -> new ItemStack(ForgeRegistries.ITEMS.get("crimsoncompass:compass_" + n)));
                switch (w[0]) {
                    case "at" -> player.pos = pos(w);
                    case "bed" -> player.respawn = pos(w);
                    case "die" -> {
                        ServerPlayer respawned = new ServerPlayer();
                        respawned.respawn = player.respawn;
                        // Without a bed the new player keeps the stub's default position, where
                        // the game would place it at the world spawn.
                        respawned.pos = player.respawn != null ? player.respawn : respawned.pos;
                        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, true));
                        player = respawned;
                    }
                    case "use" -> {
                        player.hands[0] = stack;
                        stack.item.m_7203_(level, player, InteractionHand.MAIN_HAND);
                    }
                    case "tooltip" -> {
                        List<Component> tooltip = new ArrayList<>();
                        stack.item.m_7373_(stack, level, tooltip, null);
                        tooltip.forEach(c -> System.out.println("tooltip: " + c.getString()));
                    }
                    case "set" -> ModLoadingContext.get().commonConfig.values.get(w[1]).set(Boolean.parseBoolean(w[2]));
                    default -> System.out.println("unknown command: " + line);
                }
            } catch (RuntimeException e) {
                System.out.println("bad command: " + line + " (" + e + ")");
            }
            player.chat.forEach(c -> System.out.println("chat: " + c.getString() + (c.click == null ? "" : " (click: " + c.click + ")")));
            level.sounds.forEach(s -> System.out.println("sound: " + s.location()));
            player.chat.clear();
            level.sounds.clear();
        }
    }

    private static BlockPos pos(String[] w) {
        return new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
    }
}

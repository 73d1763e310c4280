/*
 * Drives the mod through the stub game. startMod constructs CrimsonCompass once and posts the
 * capability event naming PlayerProperties; each test then uses a compass stack on a server level
 * and player and compares the chat, sound and tooltip lines. use() flattens these into one list of
 * strings and clears the player's chat and the level's sounds, so each call sees only its own
 * output. respawn() posts a Clone event and swaps in the new player, which is how death positions
 * reach the capability. Config changes go through the COMMON spec's value map and are set back to
 * true after each test.
 */
package galremex.crimsoncompass;

import static galremex.crimsoncompass.init.itemsInit.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

/**
 * Plays the compasses through the mod as the host loads it, and checks what the player gets.
 */
class CrimsonCompassTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh level and player; seed
     * 12345 decides which chunks count as slime chunks.
     */
    private Level level = new ServerLevel(12345);
    private ServerPlayer player = new ServerPlayer();

    @BeforeAll
    static void startMod() {
        // Runs once because it adds listeners to the static buses, and a second run would add them
        // again.
        new CrimsonCompass();
        // The mod bus delivers this to CrimsonCompass.registerCapabilities. It has to happen
        // before any player is built, because each player attaches the capability in its
        // constructor.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterCapabilitiesEvent(PlayerProperties.class));
    }

    @AfterEach
    void restoreConfig() {
        // Every option defaults to true, so setting them all to true undoes any config() call;
        // otherwise a switched-off option would carry into later tests, since the spec is static.
        ModLoadingContext.get().commonConfig.values.values().forEach(value -> value.set(true));
    }

    /**
     * key must be a defined option name; otherwise get returns null and set throws a
     * NullPointerException.
     */
    private void config(String key, boolean on) {
        ModLoadingContext.get().commonConfig.values.get(key).set(on);
    }

    /** Uses the stack's compass: the chat (" | " and any click command), the sounds, then the tooltip. */
    private List<String> use(ItemStack stack) {
        // The stack goes into the only hand slot, which InteractionHand.MAIN_HAND selects.
        player.hands[0] = stack;
        stack.item.m_7203_(level, player, InteractionHand.MAIN_HAND);
        List<Component> tooltip = new ArrayList<>();
        // The tooltip is gathered after the use, so it shows what that use has just found.
        stack.item.m_7373_(stack, level, tooltip, null);
        List<String> got = new ArrayList<>();
        // Each chat line is its full text, plus " | " and the command when a click was set, e.g.
        // "... (30 blocks away) | /tp @s 100 ~ -50".
        player.chat.forEach(c -> got.add(c.getString() + (c.click == null ? "" : " | " + c.click)));
        level.sounds.forEach(s -> got.add("sound " + s.location()));
        tooltip.forEach(c -> got.add("tooltip " + c.getString()));
        player.chat.clear();
        level.sounds.clear();
        return got;
    }

    private void respawn(boolean wasDeath) {
        ServerPlayer respawned = new ServerPlayer();
        // The old player is the clone's original, so with wasDeath true its current pos becomes
        // the recorded death; with false the earlier record is carried over.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, wasDeath));
        player = respawned;
    }

    @Test
    void modStartRegistersCompassesSoundsAndCapability() {
        // Keys are namespaced ids, so exactly three items and two sounds must be registered.
        assertEquals(Set.of("crimsoncompass:compass_bedspawn", "crimsoncompass:compass_death", "crimsoncompass:compass_slime"), ForgeRegistries.ITEMS.keySet());
        assertEquals(Set.of("crimsoncompass:compass.found", "crimsoncompass:compass.notfound"), ForgeRegistries.SOUND_EVENTS.keySet());
        assertSame(COMPASS_BEDSPAWN.get(), CrimsonCompass.TAB.m_6976_().item);
        assertNotNull(PlayerProperties.PLAYER_DEATH);
    }

    @Test
    void bedSpawnCompassShowsRespawnPositionAndHorizontalDistance() {
        player.respawn = new BlockPos(100, 70, -50);
        // Height plays no part (200 against 70); z going from -20 to -50 alone gives 30 blocks.
        player.pos = new BlockPos(100, 200, -20);
        assertEquals(List.of("[Bed Spawn Compass]", "Bed spawn found at [100, ~, -50] (30 blocks away) | /tp @s 100 ~ -50",
                "sound crimsoncompass:compass.found", "tooltip Location: x: 100, y: 70, z: -50"), use(new ItemStack(COMPASS_BEDSPAWN.get())));
    }

    @Test
    void deathCompassShowsLastDeathAfterRespawn() {
        // The new player stands at the default 0, 64, 0, so the distance is hypot(10, -20) ≈
        // 22.36, shown as 22.
        player.pos = new BlockPos(10, 70, -20);
        respawn(true);
        ItemStack stack = new ItemStack(COMPASS_DEATH.get());
        assertEquals(List.of("[Death Compass]", "Last death found at [10, ~, -20] (22 blocks away) | /tp @s 10 ~ -20",
                "sound crimsoncompass:compass.found", "tooltip Location: x: 10, y: 70, z: -20"), use(stack));
        // A non-death clone must keep the recorded death, so a new compass still shows 10, 70,
        // -20.
        respawn(false);
        assertEquals("tooltip Location: x: 10, y: 70, z: -20", use(new ItemStack(COMPASS_DEATH.get())).get(3));
        player.pos = new BlockPos(-7, 80, 9);
        respawn(true);
        // The stack used earlier now shows the new death, so its tooltip follows the latest use,
        // not the first.
        assertEquals("tooltip Location: x: -7, y: 80, z: 9", use(stack).get(3));
    }

    @Test
    void slimeCompassFindsSlimeChunkWithinFiveChunks() {
        // -300 and 500 fall in chunk -19, 31 when floored by 16; the result -248, 440 is 52 and
        // -60 blocks away, and hypot gives about 79.4, shown as 79. Slime tooltips leave out y.
        player.pos = new BlockPos(-300, 64, 500);
        assertEquals(List.of("[Slime Compass]", "Searching for slime chunks...", "Slime chunk found at [-248, ~, 440] (79 blocks away) | /tp @s -248 ~ 440",
                "sound crimsoncompass:compass.found", "tooltip Location: x: -248, z: 440"), use(new ItemStack(COMPASS_SLIME.get())));
        // the middle of chunk -16, 27, which is 3 and 4 chunks from the player's -19, 31
        assertEquals(0, WorldgenRandom.m_64685_(-16, 27, 12345, 987234911L).nextInt(10));
    }

    @Test
    void nothingFoundSaysSoAndKeepsEarlierPos() {
        level = new ServerLevel(1027879); // no slime chunk within five chunks of 0 64 0
        List<ItemStack> stacks = List.of(new ItemStack(COMPASS_BEDSPAWN.get()), new ItemStack(COMPASS_DEATH.get()), new ItemStack(COMPASS_SLIME.get()));
        // Each stack starts with a pos tag of 1, 2, 3, as if found earlier; a failed use must
        // leave it untouched, as the tooltips check.
        stacks.forEach(stack -> stack.m_41784_().m_128385_("pos", new int[]{1, 2, 3}));
        String sound = "sound crimsoncompass:compass.notfound";
        assertEquals(List.of("[Bed Spawn Compass]", "No bed spawn set", sound, "tooltip Location: x: 1, y: 2, z: 3"), use(stacks.get(0)));
        assertEquals(List.of("[Death Compass]", "No death recorded", sound, "tooltip Location: x: 1, y: 2, z: 3"), use(stacks.get(1)));
        assertEquals(List.of("[Slime Compass]", "Searching for slime chunks...", "No slime chunk nearby", sound, "tooltip Location: x: 1, z: 3"), use(stacks.get(2)));
    }

    @Test
    void configTurnsOffCustomSoundsThenSoundsAndClick() {
        // From the default 0, 64, 0, offsets of 30 and 40 form a 3-4-5 triangle, so the distance
        // is 50 blocks.
        player.respawn = new BlockPos(30, 64, 40);
        ItemStack stack = new ItemStack(COMPASS_BEDSPAWN.get());
        config("compassCustomSounds", false);
        // With custom sounds off but sounds on, the villager sound plays instead of the mod's;
        // index 2 is the sound line.
        assertEquals("sound minecraft:entity.villager.yes", use(stack).get(2));
        config("compassSounds", false);
        config("messageAllowTP", false);
        // With sounds and teleport clicks off, the message drops the coordinates and the click,
        // and no sound line appears.
        assertEquals(List.of("[Bed Spawn Compass]", "Bed spawn (50 blocks away)", "tooltip Location: x: 30, y: 64, z: 40"), use(stack));
        config("compassSounds", true);
        player.respawn = null;
        // Custom sounds are still off, so having no respawn point plays the villager "no" sound.
        assertEquals("sound minecraft:entity.villager.no", use(stack).get(2));
    }

    @Test
    void useOnClientSideDoesNothingAndTooltipSaysNothingFound() {
        // On a client-side level, use gives no chat or sound, and with no position on the stack
        // each tooltip reports nothing found.
        level = new Level(true);
        player.respawn = new BlockPos(1, 2, 3);
        assertEquals(List.of("tooltip No bed spawn set"), use(new ItemStack(COMPASS_BEDSPAWN.get())));
        assertEquals(List.of("tooltip No death recorded"), use(new ItemStack(COMPASS_DEATH.get())));
        assertEquals(List.of("tooltip No slime chunk nearby"), use(new ItemStack(COMPASS_SLIME.get())));
    }

    @Test
    void soundsJsonHasEachRegisteredSound() throws Exception {
        String json = new String(getClass().getResourceAsStream("/assets/crimsoncompass/sounds.json").readAllBytes());
        // Each registered sound path must appear quoted in sounds.json, so a sound without a JSON
        // entry fails here.
        ForgeRegistries.SOUND_EVENTS.values().forEach(sound -> assertTrue(json.contains("\"" + sound.location().path() + "\"")));
    }
}

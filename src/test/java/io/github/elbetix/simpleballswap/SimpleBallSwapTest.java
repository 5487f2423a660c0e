/*
 * Drives the mod through Cobblemon, Minecraft and Fabric Loader classes on the test class path.
 * The loader's entrypoints run once for the class, and then each test builds a fresh server world
 * with two sneaking players holding two Great Balls and the owner's Eevee caught in a Poké Ball.
 * The Cobblemon hooks are reached by posting to the static event buses and reading back each
 * event's canceled flag. The entity and item methods are called directly. CONFIG and the
 * subscriber lists are static and shared by every test, so the test that changes the config puts
 * it back before asserting.
 */
package io.github.elbetix.simpleballswap;

import static io.github.elbetix.simpleballswap.SimpleBallSwapMod.CONFIG;
import static net.minecraft.class_1269.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.pokemon.HeldItemEvent;
import com.cobblemon.mod.common.api.tags.CobblemonItemTags;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.item.PokeBallItem;
import com.cobblemon.mod.common.platform.events.*;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.cosmetic.CosmeticItemDefinition;

import io.github.elbetix.simpleballswap.config.ConfigLoader;
import io.github.elbetix.simpleballswap.mixin.PokemonEntityInvoker;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;

import java.nio.file.*;

import org.junit.jupiter.api.*;

class SimpleBallSwapTest {

    /**
     * The Eevee is caught in POKE and the players hold GREAT, so a swap shows as getCaughtBall
     * changing from one to the other.
     */
    static final PokeBallItem POKE = new PokeBallItem("Poké Ball"), GREAT = new PokeBallItem("Great Ball");
    static final Path FILE = Path.of("config", "simpleballswap.json");
    static final class_1268 MAIN = class_1268.field_5808;

    /**
     * This is a server world, since client is false. JUnit builds a new instance for each test, so
     * these fields start fresh each time, while the static buses and CONFIG do not.
     */
    final class_1937 world = new class_1937(false);
    final class_3222 owner = player(world), other = player(world);
    final PokemonEntity entity = pokemon(owner);
    final Pokemon pokemon = entity.getPokemon();

    // A sneaking player with two Great Balls, facing their Pokémon caught in a Poké Ball.
    static class_3222 player(class_1937 world) {
        // The eye sits at (0, 1.6, 0), 0.2 below the top of this 1.8-high box, and the default
        // look is +z, so the Pokémon's box from pokemon() at z 1.5 to 2.5 lies straight ahead
        // within the 3.0 reach.
        class_3222 player = new class_3222(world, new class_238(-0.3, 0, -0.3, 0.3, 1.8, 0.3));
        player.sneaking = true;
        player.mainHand = new class_1799(GREAT, 2);
        return player;
    }

    static PokemonEntity pokemon(class_3222 owner) {
        return new PokemonEntity(owner.world, new class_238(-0.5, 0, 1.5, 0.5, 2, 2.5), new Pokemon("Eevee", POKE.getPokeBall()), owner.uuid);
    }

    /**
     * True when a subscriber canceled the event; the tests expect this only when the offered stack
     * is a PokeBallItem.
     */
    boolean offer(class_1799 stack, boolean decrement) {
        return CobblemonEvents.COSMETIC_ITEM_PRE.post(new HeldItemEvent.Pre(stack, pokemon, decrement)).canceled;
    }

    boolean click(class_3222 player) {
        return PlatformEvents.RIGHT_CLICK_ENTITY.post(new ServerPlayerEvent.RightClickEntity(player, MAIN, entity)).canceled;
    }

    @BeforeAll
    static void start() throws Exception {
        // Runs once for the class, because running it per test would add more subscribers to the
        // static buses and break the counts of 1 checked below.
        StandInLoader.main(new String[0]);
    }

    @Test
    void startSubscribesHandlersAndWritesConfig() {
        assertEquals(1, CobblemonEvents.COSMETIC_ITEM_PRE.subscribers.size());
        assertEquals(1, PlatformEvents.RIGHT_CLICK_ENTITY.subscribers.size());
        assertTrue(Files.isRegularFile(FILE));
    }

    @Test
    void configReadsFileFailsWhenUnreadableAndWritesDefaults() throws Exception {
        // The file names only returnOldBall, so consumeBall reading true shows that a key missing
        // from the file keeps its default.
        Files.writeString(FILE, "{\"returnOldBall\": true}");
        ConfigLoader.load();
        assertTrue(CONFIG.returnOldBall && CONFIG.consumeBall);
        Files.delete(FILE);
        // A directory in place of the file makes reading fail, and load reports that as a
        // RuntimeException with this message.
        Files.createDirectory(FILE);
        assertEquals("Failed to load Simple Ball Swap config!", assertThrows(RuntimeException.class, ConfigLoader::load).getMessage());
        Files.delete(FILE);
        // With nothing at the path, load writes the defaults, so the file exists again for the
        // other tests in any order.
        ConfigLoader.load();
        assertEquals("{\n  \"returnOldBall\": false,\n  \"consumeBall\": true\n}", Files.readString(FILE));
    }

    @Test
    void cosmeticOfferOfBallSwapsCaughtBall() {
        // The Ball Case carries the Poké Ball tag but is not a PokeBallItem, and it is neither
        // canceled nor consumed.
        class_1799 ballCase = new class_1799(new class_1792("Ball Case", CobblemonItemTags.POKE_BALLS), 1);
        assertTrue(offer(owner.mainHand, false));
        assertEquals(GREAT.getPokeBall(), pokemon.getCaughtBall());
        assertEquals(2, owner.mainHand.count);
        // The ball is already Great, yet with decrement set the event is still canceled and one
        // ball is taken, so the count goes from 2 to 1.
        assertTrue(offer(owner.mainHand, true));
        assertEquals(1, owner.mainHand.count);
        assertFalse(offer(ballCase, true));
        assertEquals(1, ballCase.count);
    }

    @Test
    void sneakRightClickOpensWheelWithBallSlot() {
        // Clicks from another player, or from the owner when not sneaking, are not taken over, and
        // no wheel opens.
        assertFalse(click(other));
        owner.sneaking = false;
        assertFalse(click(owner));
        assertNull(entity.wheelPlayer);
        owner.sneaking = true;
        assertTrue(click(owner));
        assertSame(owner, entity.wheelPlayer);
        // The value is non-null even though the world's cosmetic registry is empty in this test,
        // so the ball gets a slot without any registry entry.
        assertNotNull(entity.wheelCosmetic);
    }

    @Test
    void wheelKeepsRealCosmeticsAndGivesOtherItemsNoSlot() {
        class_1792 hat = new class_1792("Hat");
        CosmeticItemDefinition definition = new CosmeticItemDefinition();
        // The hat is registered so that the lookup finds a real cosmetic, which must come through
        // unchanged; the unregistered Stick must give null.
        world.registries.cosmetics.put(hat, definition);
        ((PokemonEntityInvoker) entity).simpleballswap$showInteractionWheel(owner, new class_1799(hat, 1));
        assertSame(definition, entity.wheelCosmetic);
        ((PokemonEntityInvoker) entity).simpleballswap$showInteractionWheel(owner, new class_1799(new class_1792("Stick"), 1));
        assertNull(entity.wheelCosmetic);
    }

    @Test
    void ballIsNotThrownWhileAimingAtOwnPokemon() {
        // Aiming at its own Pokémon, the ball's use gives field_51370 with the same stack, and
        // both balls stay in hand.
        assertEquals(new class_1271<>(field_51370, owner.mainHand), GREAT.method_7836(world, owner, MAIN));
        assertEquals(2, owner.mainHand.count);
        // Looking along -z, the ray misses the box at z 1.5 to 2.5, so the use succeeds and the
        // hand loses one ball.
        owner.look = new class_243(0, 0, -1);
        assertEquals(SUCCESS, GREAT.method_7836(world, owner, MAIN).result());
        assertEquals(1, owner.mainHand.count);
    }

    @Test
    void ballIsNotUsedOnTheClient() {
        // In a client world, interacting with one's own Pokémon gives field_51370 and keeps both
        // balls; on the server the interaction goes through and takes one.
        class_3222 player = player(new class_1937(true));
        assertEquals(field_51370, pokemon(player).method_5992(player, MAIN));
        assertEquals(2, player.mainHand.count);
        assertEquals(SUCCESS, entity.method_5992(owner, MAIN));
        assertEquals(1, owner.mainHand.count);
    }

    @Test
    void wheelOfferOfBallSwapsCaughtBallForOwnerOnServer() {
        class_1799 stack = owner.mainHand, poke = new class_1799(POKE, 1);
        // The first offer swaps the ball and takes one (2 to 1), and the second only warns, so the
        // count ends at 1.
        assertTrue(entity.offerItem(owner, stack, true));
        assertTrue(entity.offerItem(owner, stack, true));
        assertEquals(GREAT.getPokeBall(), pokemon.getCaughtBall());
        assertEquals(1, stack.count);
        assertEquals("Changed Eevee's ball to Great Ball!", owner.messages.get(0).getString());
        assertEquals("Eevee's ball is already Great Ball!", owner.messages.get(1).getString());
        assertEquals(class_124.field_1061, owner.messages.get(1).color);

        // With creative and returnOldBall both on, offering a Poké Ball leaves that stack at 1 and
        // puts the old Great Ball into the inventory.
        CONFIG.returnOldBall = owner.creative = true;
        assertTrue(entity.offerItem(owner, poke, true));
        // The config is reset before the assertions, so a failing assertion cannot leave it
        // changed for other tests.
        CONFIG.returnOldBall = false;
        assertEquals(1, poke.count);
        assertSame(GREAT, owner.inventory.get(0).item);

        class_3222 client = player(new class_1937(true));
        // This player has the owner's UUID, so only its client-side world can be the reason it is
        // refused.
        client.uuid = owner.uuid;
        entity.busy = true;
        assertFalse(entity.offerItem(owner, stack, true));
        entity.busy = false;
        assertFalse(entity.offerItem(other, stack, true));
        assertFalse(entity.offerItem(client, stack, true));
        assertEquals(POKE.getPokeBall(), pokemon.getCaughtBall());
        assertEquals(1, stack.count);

        // Index 3 holds this swap's message, so exactly three messages came before it, and the
        // refused offers added none beyond those.
        owner.creative = false;
        assertTrue(entity.offerItem(owner, stack, true));
        assertEquals("Changed Eevee's ball to Great Ball!", owner.messages.get(3).getString());
    }
}

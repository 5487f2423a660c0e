package io.github.elbetix.simpleballswap.event;

import com.cobblemon.mod.common.api.events.pokemon.HeldItemEvent;
import com.cobblemon.mod.common.api.tags.CobblemonItemTags;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.item.PokeBallItem;
import com.cobblemon.mod.common.platform.events.ServerPlayerEvent;

import io.github.elbetix.simpleballswap.mixin.PokemonEntityInvoker;

import net.minecraft.class_1268;

public final class EventHandler {

    /**
     * Turns a cosmetic offer of a tagged Poke Ball into a caught-ball swap instead of an equipped
     * cosmetic.
     */
    public static void handleCosmeticPre(HeldItemEvent.Pre e) {
        // Check if the received item is tagged as a Poke Ball
        if (e.getReceiving().method_40133().anyMatch(tag -> tag.equals(CobblemonItemTags.POKE_BALLS))) {
            // Get the current Poke Ball type
            if (!(e.getReceiving().method_7909() instanceof PokeBallItem pokeBallItem)) {
                // Tagged items that are not a PokeBallItem return without cancelling, so normal
                // cosmetic handling runs.
                return;
            }

            // Set the Pokemon's caught ball to the specified Poke Ball type
            e.getPokemon().setCaughtBall(pokeBallItem.getPokeBall());

            // Consume the ball if needed, then cancel the event so no more code runs
            if (e.getDecrement()) {
                // The event, not the config, decides whether one item is taken from the stack.
                e.getReceiving().method_7934(1);
            }
            e.cancel();
        }
    }


    /**
     * Server side: for the owner, opens the interaction wheel in place of the default use of the
     * ball on the entity.
     */
    public static void handleRightClickEntity(ServerPlayerEvent.RightClickEntity e) {
        // Don't handle anything if this wasn't a main hand click or if the player wasn't sneaking
        if (e.getHand() != class_1268.field_5808) return;
        if (!e.getPlayer().method_5715()) return;

        // Check if clicked entity is a Pokemon
        if (e.getEntity() instanceof PokemonEntity pokemonEntity) {

            // Only handle Poke Balls
            if (!e.getItem().method_31573(CobblemonItemTags.POKE_BALLS)) return;

            // Ensure this wasn't someone else's Pokemon
            if (!e.getPlayer().method_5667().equals(pokemonEntity.method_6139())) return;

            // Cancel first so the ball is not also used on the Pokemon.
            e.cancel();
            ((PokemonEntityInvoker) pokemonEntity).simpleballswap$showInteractionWheel(e.getPlayer(), e.getItem());
        }
    }
}

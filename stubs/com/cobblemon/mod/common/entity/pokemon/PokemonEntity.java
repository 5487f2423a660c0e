// Stand-in for Cobblemon's Pokémon entity.
package com.cobblemon.mod.common.entity.pokemon;

import com.cobblemon.mod.common.CobblemonCosmeticItems;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.cosmetic.CosmeticItemDefinition;

import net.minecraft.*;

import java.util.UUID;

public class PokemonEntity extends class_1297 {
    private final Pokemon pokemon;
    private final UUID owner;
    public boolean busy;
    /** The player the wheel was last opened for, and its cosmetic slot. */
    public class_3222 wheelPlayer;
    public CosmeticItemDefinition wheelCosmetic;

    public PokemonEntity(class_1937 world, class_238 box, Pokemon pokemon, UUID owner) {
        super(world, box);
        this.pokemon = pokemon;
        this.owner = owner;
    }

    public Pokemon getPokemon() { return pokemon; }
    public boolean isBusy() { return busy; }
    public UUID method_6139() { return owner; }
    /**
     * Always false here, whereas Cobblemon's offerItem can accept the item.
     */
    public boolean offerItem(class_1657 player, class_1799 stack, boolean isCosmetic) { return false; }

    private void showInteractionWheel(class_3222 player, class_1799 stack) {
        wheelCosmetic = CobblemonCosmeticItems.findValidCosmeticForPokemonAndItem(world.registries, pokemon, stack);
        wheelPlayer = player;
    }

    /** mobInteract: uses one of the item in the hand. */
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Takes one item on every call, which Cobblemon's mobInteract does not.
        player.method_5998(hand).method_7934(1);
        return class_1269.SUCCESS;
    }
}

// Stand-in for Cobblemon's cosmetic items.
package com.cobblemon.mod.common;

import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.cosmetic.CosmeticItemDefinition;

import net.minecraft.class_1799;
import net.minecraft.class_5455;

public final class CobblemonCosmeticItems {
    public static CosmeticItemDefinition findValidCosmeticForPokemonAndItem(class_5455 registries, Pokemon pokemon, class_1799 stack) {
        // Ignores the Pokémon, unlike Cobblemon, which also checks it.
        return registries.cosmetics.get(stack.method_7909());
    }
}

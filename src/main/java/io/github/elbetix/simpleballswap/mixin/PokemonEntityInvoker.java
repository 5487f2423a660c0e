/*
 * Mixin accessor onto PokemonEntity: casting an entity to this interface and calling its method
 * runs that entity's own showInteractionWheel with the given player and stack.
 */
package io.github.elbetix.simpleballswap.mixin;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(PokemonEntity.class)
public interface PokemonEntityInvoker {

    @Invoker("showInteractionWheel")
    void simpleballswap$showInteractionWheel(class_3222 player, class_1799 stack);
}

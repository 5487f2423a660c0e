/*
 * Hooks the start of PokeBallItem.use and, when the player passes a method_5715 check and a
 * ray-cast from the player hits a PokemonEntity whose method_6139 matches the player's
 * method_5667, cancels the original use by setting its return value. Otherwise the original method
 * runs unchanged.
 */
package io.github.elbetix.simpleballswap.mixin;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.item.PokeBallItem;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PokeBallItem.class)
public abstract class PokeBallItemMixin {

    // While sneaking and aiming at one of the player's own Pokémon, the ball is not thrown.
    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void simpleballswap$preventThrowWhileOpeningWheel(
            class_1937 world,
            class_1657 player,
            class_1268 usedHand,
            CallbackInfoReturnable<class_1271<class_1799>> cir
    ) {
        // Returning without touching cir lets the original use run.
        if (!player.method_5715()) {
            return;
        }

        class_3966 hitResult = simpleballswap$findOwnedPokemonHit(player);
        // Null means no matching Pokémon lies along the ray within range.
        if (hitResult == null) {
            return;
        }

        // Setting the return value on a cancellable head injection skips the original body; the
        // result carries the same stack from the used hand.
        cir.setReturnValue(new class_1271<>(class_1269.field_51370, player.method_5998(usedHand)));
    }

    // Ray-casts along the look direction within interaction range for a Pokémon owned by the player.
    private class_3966 simpleballswap$findOwnedPokemonHit(class_1657 player) {
        double range = player.method_55755();
        class_243 start = player.method_33571();
        // With range 3, end is start plus three times the method_5828 vector.
        class_243 end = start.method_1019(player.method_5828(1.0F).method_1021(range));
        // The box is stretched along the segment and grown by 1 in every direction so candidates
        // near the ray are included.
        class_238 searchBox = player.method_5829().method_18804(end.method_1020(start)).method_1014(1.0D);
        return class_1675.method_18077(
                player.method_37908(),
                player,
                start,
                end,
                searchBox,
                entity -> entity instanceof PokemonEntity pokemonEntity
                        && player.method_5667().equals(pokemonEntity.method_6139())
        );
    }
}

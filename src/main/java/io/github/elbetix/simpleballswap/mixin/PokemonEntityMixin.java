package io.github.elbetix.simpleballswap.mixin;

import com.cobblemon.mod.common.CobblemonCosmeticItems;
import com.cobblemon.mod.common.api.tags.CobblemonItemTags;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.item.PokeBallItem;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.cosmetic.CosmeticItemDefinition;

import io.github.elbetix.simpleballswap.SimpleBallSwapMod;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_5455;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PokemonEntity.class)
public abstract class PokemonEntityMixin {

    /**
     * Redirect CobblemonCosmeticItems.findValidCosmeticForPokemonAndItem call in showInteractionWheel
     * to also allow items in the Poke Balls tag.
     */
    @Redirect(
        method = "showInteractionWheel",
        at = @At(
            value = "INVOKE",
            target = "Lcom/cobblemon/mod/common/CobblemonCosmeticItems;findValidCosmeticForPokemonAndItem(Lnet/minecraft/core/RegistryAccess;Lcom/cobblemon/mod/common/pokemon/Pokemon;Lnet/minecraft/world/item/ItemStack;)Lcom/cobblemon/mod/common/pokemon/cosmetic/CosmeticItemDefinition;"
        )
    )
    private CosmeticItemDefinition simpleballswap$allowPokeBallTagAsCosmetic(
        class_5455 registryAccess,
        Pokemon pokemon,
        class_1799 itemStack
    ) {
        // Call the original method first
        CosmeticItemDefinition result = CobblemonCosmeticItems.findValidCosmeticForPokemonAndItem(
            registryAccess,
            pokemon,
            itemStack
        );

        // If no valid cosmetic was found and the item is in the Poke Balls tag,
        // return a dummy cosmetic to allow the interaction wheel to open
        if (result == null && itemStack.method_31573(CobblemonItemTags.POKE_BALLS)) {
            // The definition only has to be non-null for the wheel to open; offerItem below does
            // the actual swap.
            return new CosmeticItemDefinition();
        }

        // Otherwise, return whatever the original method returned
        return result;
    }

    /**
     * On the client, sneak-clicking your own Pokemon with a Poke Ball in the main hand
     * opens the interaction wheel instead, so the client must not also use the ball.
     */
    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    private void simpleballswap$preventClientBallUseWhenOpeningWheel(
        class_1657 player,
        class_1268 hand,
        CallbackInfoReturnable<class_1269> cir
    ) {
        // Client side, main hand and sneaking: the wheel is being opened
        if (player.method_37908().method_8608() && hand == class_1268.field_5808 && player.method_5715()) {
            PokemonEntity pokemonEntity = (PokemonEntity) (Object) this;

            // Ensure this wasn't someone else's Pokemon
            if (!player.method_5667().equals(pokemonEntity.method_6139())) return;

            if (!player.method_5998(hand).method_31573(CobblemonItemTags.POKE_BALLS)) return;

            // Ends the client interaction here with a fixed result, so the client never goes on to
            // use the ball.
            cir.setReturnValue(class_1269.field_51370);
        }
    }

    /**
     * Handle Poke Ball cosmetic offers from the interaction wheel.
     * This intercepts offerItem when a Poke Ball item is used as a cosmetic.
     */
    @Inject(method = "offerItem", at = @At("HEAD"), cancellable = true)
    private void simpleballswap$handlePokeBallCosmeticOffer(
        class_1657 player,
        class_1799 stack,
        boolean isCosmetic,
        CallbackInfoReturnable<Boolean> cir
    ) {
        // Only cosmetic offers of a PokeBallItem are intercepted; everything else runs the
        // original offerItem.
        if (isCosmetic && stack.method_7909() instanceof PokeBallItem pokeBallItem) {
            PokemonEntity pokemonEntity = (PokemonEntity) (Object) this;

            // A busy Pokemon or a non-owner gets false, and nothing is swapped.
            if (pokemonEntity.isBusy() || !player.method_5667().equals(pokemonEntity.method_6139())) {
                cir.setReturnValue(false);
                return;
            }

            // The swap runs on the server only; the client just returns false.
            if (player.method_37908().method_8608()) {
                cir.setReturnValue(false);
                return;
            }

            Pokemon pokemon = pokemonEntity.getPokemon();

            // Same ball: nothing is swapped, returned or consumed, but it returns true so the
            // offer counts as handled.
            if (pokemon.getCaughtBall() == pokeBallItem.getPokeBall()) {
                player.method_43496(
                    class_2561.method_43470(pokemon.getDisplayName(false).getString() + "'s ball is already " + pokeBallItem.method_7864(stack).getString() + "!").method_27692(class_124.field_1061)
                );
                cir.setReturnValue(true);
                return;
            }

            if (SimpleBallSwapMod.CONFIG.returnOldBall) {
                // Give the old ball before setCaughtBall overwrites it.
                player.method_7270(pokemon.getCaughtBall().stack(1));
            }

            pokemon.setCaughtBall(pokeBallItem.getPokeBall());

            player.method_43496(
                class_2561.method_43470("Changed " +pokemon.getDisplayName(false).getString() + "'s ball to " + pokeBallItem.method_7864(stack).getString() + "!")
            );

            // Runs after setCaughtBall, so a ball is taken only once the swap has happened.
            if (!player.method_7337() && SimpleBallSwapMod.CONFIG.consumeBall) {
                stack.method_7934(1);
            }
            cir.setReturnValue(true);
        }
    }
}

/*
 * Fabric entry point: onInitialize hands startup to the shared SimpleBallSwapMod.init, which loads
 * the config and registers the handlers.
 */
package io.github.elbetix.simpleballswap.fabric;

import io.github.elbetix.simpleballswap.SimpleBallSwapMod;

import net.fabricmc.api.ModInitializer;

public class SimpleBallSwapModFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        SimpleBallSwapMod.init();
    }
}

/*
 * Holds the mod id, logger and loaded settings, and runs startup: init loads the config into
 * CONFIG, then subscribes the cosmetic-item and entity right-click handlers.
 */
package io.github.elbetix.simpleballswap;

import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.platform.events.PlatformEvents;

import io.github.elbetix.simpleballswap.config.ConfigLoader;
import io.github.elbetix.simpleballswap.config.SimpleBallSwapConfig;
import io.github.elbetix.simpleballswap.event.EventHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimpleBallSwapMod {

    public static final String MOD_ID = "simpleballswap";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static SimpleBallSwapConfig CONFIG;

    public static void init() {
        // Loading comes first so CONFIG is filled before the handlers are registered; a failed
        // load throws and stops init.
        ConfigLoader.load();

        CobblemonEvents.COSMETIC_ITEM_PRE.subscribe(EventHandler::handleCosmeticPre);
        PlatformEvents.RIGHT_CLICK_ENTITY.subscribe(EventHandler::handleRightClickEntity);
    }
}

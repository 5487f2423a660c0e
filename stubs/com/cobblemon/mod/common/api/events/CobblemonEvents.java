// Stand-in for Cobblemon's events.
package com.cobblemon.mod.common.api.events;

import com.cobblemon.mod.common.api.events.pokemon.HeldItemEvent;

public final class CobblemonEvents {
    public static final EventBus<HeldItemEvent.Pre> COSMETIC_ITEM_PRE = new EventBus<>();
}

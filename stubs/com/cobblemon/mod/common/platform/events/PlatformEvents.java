// Stand-in for Cobblemon's platform events.
package com.cobblemon.mod.common.platform.events;

import com.cobblemon.mod.common.api.events.EventBus;

public final class PlatformEvents {
    public static final EventBus<ServerPlayerEvent.RightClickEntity> RIGHT_CLICK_ENTITY = new EventBus<>();
}

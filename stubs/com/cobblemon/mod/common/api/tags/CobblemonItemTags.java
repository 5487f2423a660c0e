// Stand-in for Cobblemon's item tags.
package com.cobblemon.mod.common.api.tags;

import net.minecraft.class_1792;
import net.minecraft.class_6862;

public final class CobblemonItemTags {
    public static final class_6862<class_1792> POKE_BALLS = new class_6862<>();
}

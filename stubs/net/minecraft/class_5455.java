// Stand-in for Minecraft's registry access: the cosmetic item registry.
package net.minecraft;

import com.cobblemon.mod.common.pokemon.cosmetic.CosmeticItemDefinition;

import java.util.HashMap;
import java.util.Map;

public class class_5455 {
    public final Map<class_1792, CosmeticItemDefinition> cosmetics = new HashMap<>();
}

// Stand-in for Cobblemon's cosmetic item definition.
package com.cobblemon.mod.common.pokemon.cosmetic;

public class CosmeticItemDefinition {
}

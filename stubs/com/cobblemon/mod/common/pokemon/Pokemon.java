// Stand-in for Cobblemon's Pokémon.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.item.PokeBallItem;

import net.minecraft.class_2561;

public class Pokemon {
    private final String name;
    private PokeBallItem caughtBall;

    public Pokemon(String name, PokeBallItem caughtBall) {
        this.name = name;
        this.caughtBall = caughtBall;
    }

    public PokeBallItem getCaughtBall() { return caughtBall; }
    public void setCaughtBall(PokeBallItem caughtBall) { this.caughtBall = caughtBall; }
    /**
     * Always the plain name, where Cobblemon shows a nickname when one is set.
     */
    public class_2561 getDisplayName(boolean showTitle) { return class_2561.method_43470(name); }
}

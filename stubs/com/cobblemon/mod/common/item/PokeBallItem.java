// Stand-in for Cobblemon's Poké Ball item, which is its own ball type here.
package com.cobblemon.mod.common.item;

import com.cobblemon.mod.common.api.tags.CobblemonItemTags;

import net.minecraft.*;

public class PokeBallItem extends class_1792 {
    public PokeBallItem(String name) { super(name, CobblemonItemTags.POKE_BALLS); }
    public PokeBallItem getPokeBall() { return this; }
    public class_1799 stack(int count) { return new class_1799(this, count); }

    /** use: throws the ball, taking one from the hand unless the player is in creative. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (!player.method_7337()) stack.method_7934(1);
        return new class_1271<>(class_1269.SUCCESS, stack);
    }
}

// Stand-in for Cobblemon's held item event.
package com.cobblemon.mod.common.api.events.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.class_1799;

public class HeldItemEvent {
    public static class Pre {
        private final class_1799 receiving;
        private final Pokemon pokemon;
        private final boolean decrement;
        public boolean canceled;

        public Pre(class_1799 receiving, Pokemon pokemon, boolean decrement) {
            this.receiving = receiving; this.pokemon = pokemon; this.decrement = decrement;
        }

        public class_1799 getReceiving() { return receiving; }
        public Pokemon getPokemon() { return pokemon; }
        public boolean getDecrement() { return decrement; }
        public void cancel() { canceled = true; }
    }
}

// Stand-in for Cobblemon's server player events.
package com.cobblemon.mod.common.platform.events;

import net.minecraft.*;

public class ServerPlayerEvent {
    public static class RightClickEntity {
        private final class_3222 player;
        private final class_1268 hand;
        private final class_1297 entity;
        public boolean canceled;

        public RightClickEntity(class_3222 player, class_1268 hand, class_1297 entity) {
            this.player = player; this.hand = hand; this.entity = entity;
        }

        public class_3222 getPlayer() { return player; }
        public class_1268 getHand() { return hand; }
        public class_1297 getEntity() { return entity; }
        public class_1799 getItem() { return player.method_5998(hand); }
        public void cancel() { canceled = true; }
    }
}

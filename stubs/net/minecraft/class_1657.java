// Stand-in for Minecraft's player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_1657 extends class_1297 {
    public UUID uuid = UUID.randomUUID();
    public boolean sneaking, creative;
    public class_1799 mainHand;
    public class_243 look = new class_243(0, 0, 1);
    public final List<class_2561> messages = new ArrayList<>();
    public final List<class_1799> inventory = new ArrayList<>();

    public class_1657(class_1937 world, class_238 box) { super(world, box); }
    public boolean method_5715() { return sneaking; }
    public UUID method_5667() { return uuid; }
    /**
     * Ignores the hand, unlike Minecraft, which also has an off hand.
     */
    public class_1799 method_5998(class_1268 hand) { return mainHand; }
    public double method_55755() { return 3.0; }
    public class_243 method_33571() { return new class_243((box.minX() + box.maxX()) / 2, box.maxY() - 0.2, (box.minZ() + box.maxZ()) / 2); }
    public class_243 method_5828(float tickDelta) { return look; }
    public void method_43496(class_2561 message) { messages.add(message); }
    /**
     * Always accepts, where Minecraft fails on a full inventory.
     */
    public boolean method_7270(class_1799 stack) { return inventory.add(stack); }
    public boolean method_7337() { return creative; }
}

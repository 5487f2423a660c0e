// Stand-in for Minecraft's server player.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_1937 world, class_238 box) { super(world, box); }
}

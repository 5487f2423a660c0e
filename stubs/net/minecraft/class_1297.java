// Stand-in for Minecraft's entity.
package net.minecraft;

public class class_1297 {
    public final class_1937 world;
    public final class_238 box;

    public class_1297(class_1937 world, class_238 box) {
        this.world = world;
        this.box = box;
        // Joins the world here, while Minecraft entities join only when spawned.
        world.entities.add(this);
    }

    public class_1937 method_37908() { return world; }
    public class_238 method_5829() { return box; }
}

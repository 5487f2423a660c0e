// Stand-in for Minecraft's projectile ray test.
package net.minecraft;

import java.util.function.Predicate;

public final class class_1675 {
    /** The nearest other entity in the box, passing the filter, that the segment crosses, or null. */
    public static class_3966 method_18077(class_1937 world, class_1297 entity, class_243 start, class_243 end, class_238 box, Predicate<class_1297> filter) {
        double[] s = {start.x(), start.y(), start.z()}, e = {end.x(), end.y(), end.z()};
        class_1297 nearest = null;
        double nearestEnter = 2;
        for (class_1297 other : world.entities) {
            class_238 b = other.method_5829();
            // Slab test: the fractions of the segment inside the box (dividing by zero gives infinities).
            double enter = 0, exit = 1;
            for (int i = 0; i < 3; i++) {
                double t1 = (b.min(i) - s[i]) / (e[i] - s[i]), t2 = (b.max(i) - s[i]) / (e[i] - s[i]);
                enter = Math.max(enter, Math.min(t1, t2));
                exit = Math.min(exit, Math.max(t1, t2));
                if (b.max(i) < box.min(i) || b.min(i) > box.max(i)) exit = -1;
            }
            if (other != entity && filter.test(other) && enter <= exit && enter < nearestEnter) {
                nearest = other;
                nearestEnter = enter;
            }
        }
        return nearest == null ? null : new class_3966(nearest);
    }
}

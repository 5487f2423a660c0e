// Stand-in for Minecraft's item stack.
package net.minecraft;

import java.util.stream.Stream;

public class class_1799 {
    public final class_1792 item;
    public int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Still gives its item at zero count, unlike Minecraft, whose empty stack gives air.
     */
    public class_1792 method_7909() { return item; }
    public void method_7934(int amount) { count -= amount; }
    public boolean method_31573(class_6862<class_1792> tag) { return item.tags.contains(tag); }
    public Stream<class_6862<class_1792>> method_40133() { return item.tags.stream(); }
}

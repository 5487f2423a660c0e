// Stand-in for Minecraft's item.
package net.minecraft;

import java.util.List;

public class class_1792 {
    public final String name;
    public final List<class_6862<class_1792>> tags;

    @SafeVarargs
    public class_1792(String name, class_6862<class_1792>... tags) {
        this.name = name;
        this.tags = List.of(tags);
    }

    /**
     * Depends on the count, while Minecraft's item name does not.
     */
    public class_2561 method_7864(class_1799 stack) { return class_2561.method_43470(stack.count > 0 ? name : ""); }
}

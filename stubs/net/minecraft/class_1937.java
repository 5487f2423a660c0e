// Stand-in for Minecraft's world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final boolean client;
    public final List<class_1297> entities = new ArrayList<>();
    public final class_5455 registries = new class_5455();

    public class_1937(boolean client) { this.client = client; }
    public boolean method_8608() { return client; }
}

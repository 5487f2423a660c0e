// Stand-in for Minecraft's text.
package net.minecraft;

public class class_2561 {
    private final String string;
    public class_124 color;

    private class_2561(String string) { this.string = string; }
    public static class_2561 method_43470(String string) { return new class_2561(string); }
    public String getString() { return string; }

    /**
     * Keeps only the last formatting, where Minecraft merges each one into the style.
     */
    public class_2561 method_27692(class_124 formatting) {
        color = formatting;
        return this;
    }
}

// Stand-in for Minecraft's interaction result.
package net.minecraft;

public enum class_1269 {
    field_51370,
    SUCCESS
}

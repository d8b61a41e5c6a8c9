// Stand-in for Minecraft 1.21.1's command.argument.EntityAnchorArgumentType and its EntityAnchor.
package net.minecraft;

public class class_2183 {
    public enum class_2184 {
        field_9851
    }
}

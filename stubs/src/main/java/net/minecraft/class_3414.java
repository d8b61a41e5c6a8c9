// Stand-in for Minecraft 1.21.1's sound.SoundEvent, named by its id.
package net.minecraft;

public record class_3414(String id) {
}

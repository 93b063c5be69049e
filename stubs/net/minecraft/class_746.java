// Stand-in for Minecraft's ClientPlayerEntity: the player in the world.
package net.minecraft;

public class class_746 {
}

// Stand-in for Minecraft's Hand (the host cannot be had here).
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}

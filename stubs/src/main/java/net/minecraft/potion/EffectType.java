// Stand-in for Minecraft's EffectType (the host cannot be had here).
package net.minecraft.potion;

public enum EffectType {
	BENEFICIAL, HARMFUL, NEUTRAL
}

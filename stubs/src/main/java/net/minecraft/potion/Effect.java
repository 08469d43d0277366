// Stand-in for Minecraft's Effect (the host cannot be had here).
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	protected Effect(EffectType category, int color) {
	}
}

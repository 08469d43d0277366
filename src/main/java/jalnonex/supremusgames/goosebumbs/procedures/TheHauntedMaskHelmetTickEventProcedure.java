/*
 * Keeps a MonsterInterlockingPotionEffect on the given living entity by replacing it with a fresh
 * short one on each call.
 */
package jalnonex.supremusgames.goosebumbs.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

import jalnonex.supremusgames.goosebumbs.GoosebumbsMod;
import jalnonex.supremusgames.goosebumbs.potion.MonsterInterlockingPotionEffect;

public class TheHauntedMaskHelmetTickEventProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent entity key logs a warning; a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency entity for procedure TheHauntedMaskHelmetTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// func_195063_d clears the potion first, so the fresh one (duration 6 ticks, amplifier 1,
		// both flags false) is what the entity keeps.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195063_d(MonsterInterlockingPotionEffect.potion);
		// Each call resets the duration to 6 ticks, so the effect lasts only while calls keep
		// coming at least that often; non-living entities are left unchanged.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(MonsterInterlockingPotionEffect.potion, 6, 1, false, false));
	}
}

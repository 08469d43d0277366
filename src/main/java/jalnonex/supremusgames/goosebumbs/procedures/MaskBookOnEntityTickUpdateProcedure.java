/*
 * Drops one Haunted Mask helmet as an item at the Mask book's own position, at most once per book.
 * The caller passes world, x, y, z and the book entity, and the first missing or null key ends the
 * call. The drop is gated on the maskReleased flag in the book's persistent data. That flag is set
 * before the item is created, so every later call sees it and skips. The item lands at x, y and z
 * with no offset.
 */
package jalnonex.supremusgames.goosebumbs.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import jalnonex.supremusgames.goosebumbs.GoosebumbsMod;
import jalnonex.supremusgames.goosebumbs.item.TheHauntedMaskItem;

/**
 * The Mask book releases its monster once: one Haunted Mask helmet dropped where the book stands.
 * The book's persistent data remembers that it did.
 */
public class MaskBookOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency world for procedure MaskBookOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency x for procedure MaskBookOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency y for procedure MaskBookOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency z for procedure MaskBookOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency entity for procedure MaskBookOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Unlike the Monster Blood book, any World passes here as long as func_201670_d() returns
		// false; a book whose flag was never set also passes, as the mask test's single drop after
		// two ticks shows.
		if (world instanceof World && !world.func_201670_d() && !entity.getPersistentData().func_74767_n("maskReleased")) {
			entity.getPersistentData().func_74757_a("maskReleased", true);
			ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(TheHauntedMaskItem.helmet));
			entityToSpawn.func_174867_a(10);
			world.func_217376_c(entityToSpawn);
		}
	}
}

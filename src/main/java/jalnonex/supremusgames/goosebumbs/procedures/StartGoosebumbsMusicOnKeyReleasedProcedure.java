/*
 * Plays the goosebumbs:goosebumbstheme2015 sound in the music category at a given position, at
 * volume 2 and pitch 1. The sound event is looked up by name in Forge's sound registry on every
 * call. On the logical server it goes through the world's position-based playSound; on the other
 * branch it is played locally at the exact coordinates.
 */
package jalnonex.supremusgames.goosebumbs.procedures;

import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import jalnonex.supremusgames.goosebumbs.GoosebumbsMod;

public class StartGoosebumbsMusicOnKeyReleasedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// World, x, y and z are checked in turn. The first absent or null one stops the procedure,
		// and only an absent key is logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency world for procedure StartGoosebumbsMusicOnKeyReleased!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency x for procedure StartGoosebumbsMusicOnKeyReleased!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency y for procedure StartGoosebumbsMusicOnKeyReleased!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency z for procedure StartGoosebumbsMusicOnKeyReleased!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer coordinate is widened to double; anything else must already be a Double or
		// the cast throws.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Passing null as the player excludes no listener from the server-side sound. The server
		// branch floors the coordinates into a BlockPos, while the client branch keeps the raw
		// doubles and passes false for distance delay.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goosebumbs:goosebumbstheme2015")),
					SoundCategory.MUSIC, 2, 1);
		} else {
			((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goosebumbs:goosebumbstheme2015")),
					SoundCategory.MUSIC, 2, 1, false);
		}
	}
}

/*
 * Stands a Slappy book mob on the block a launched Slappy book struck. The map supplies world, x,
 * y and z, and any of them missing or null ends the call with no entity created. Only a
 * ServerWorld spawns anything. The mob is positioned and given a random yaw, run through the
 * MobEntity call when it is one, and then added to the world, so it joins already placed and
 * initialised.
 */
package jalnonex.supremusgames.goosebumbs.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import jalnonex.supremusgames.goosebumbs.GoosebumbsMod;
import jalnonex.supremusgames.goosebumbs.entity.SlappyBookEntity;

/**
 * The launched book has hit a block: the dropped Slappy book stands on top of that block.
 */
public class SlappyBookLaunchProjectileHitsBlockProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The four checks run world, x, y, z in that order, so when several are missing only the
		// first one gets a warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency world for procedure SlappyBookLaunchProjectileHitsBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency x for procedure SlappyBookLaunchProjectileHitsBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency y for procedure SlappyBookLaunchProjectileHitsBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency z for procedure SlappyBookLaunchProjectileHitsBlock!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		if (world instanceof ServerWorld) {
			Entity entityToSpawn = new SlappyBookEntity.CustomEntity(SlappyBookEntity.entity, (World) world);
			// The +0.5 on x and z centres the book on the block and the +1 on y lifts it onto the
			// top face: (0, 63, 5) gives (0.5, 64, 5.5), the x and height the launch tests assert.
			entityToSpawn.func_70012_b(x + 0.5, y + 1, z + 0.5, world.func_201674_k().nextFloat() * 360F, 0);
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SPAWNER,
						null, null);
			world.func_217376_c(entityToSpawn);
		}
	}
}

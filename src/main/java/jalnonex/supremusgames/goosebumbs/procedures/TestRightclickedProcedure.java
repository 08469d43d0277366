/*
 * Plays a music sound at a given position, draws a ring of particles around it, then runs a
 * stepwise beam from the entity's eyes along a scaled look vector, spraying particles and damaging
 * living entities near each traced block. The single static method reads world, x, y, z and entity
 * from the dependency map and returns before any effect if one of them is null. The beam loop
 * lengthens raytrace_distance by one each pass and re-traces from scratch, so later passes reach
 * further along the line unless a block stops the trace first. All state is local, so nothing
 * carries over between calls.
 */
package jalnonex.supremusgames.goosebumbs.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import jalnonex.supremusgames.goosebumbs.GoosebumbsMod;

public class TestRightclickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check follows the same rule: an absent key logs a warning and returns,
		// while a key present but mapped to null returns without a warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency world for procedure TestRightclicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency x for procedure TestRightclicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency y for procedure TestRightclicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency z for procedure TestRightclicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency entity for procedure TestRightclicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double; any other boxed type, such as Float
		// or Long, fails the double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// raytrace_distance drives the beam, while xRadius, zRadius, particleAmount and loop drive
		// the ring and are set again below before use.
		double raytrace_distance = 0;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		// The sound call depends on func_201670_d: when it is false on a World, func_184133_a
		// plays at the block position with null as first argument; otherwise func_184134_a plays
		// at the exact coordinates, and both use the same sound, the MUSIC category and values 2
		// and 1.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goosebumbs:goosebumbstheme2015")),
					SoundCategory.MUSIC, 2, 1);
		} else {
			((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goosebumbs:goosebumbstheme2015")),
					SoundCategory.MUSIC, 2, 1, false);
		}
		// The ring has 14 points of radius 2, shifted by 0.5 so it circles the block centre; point
		// loop sits at angle 2π/14·loop, so loop 0 lands at (x+2.5, y, z+0.5) and loop 7 at
		// (x−1.5, y, z+0.5).
		loop = 0;
		particleAmount = 14;
		xRadius = 2;
		zRadius = 2;
		// ring of particles around the position
		for (int index0 = 0; index0 < (int) particleAmount; index0++) {
			// loop counts in step with index0 and supplies the angle; every ring particle gets the
			// same upward velocity of 0.05.
			world.func_195594_a(ParticleTypes.field_197624_q, x + 0.5 + Math.cos(Math.PI * 2 / particleAmount * loop) * xRadius, y,
					z + 0.5 + Math.sin(Math.PI * 2 / particleAmount * loop) * zRadius, 0, 0.05, 0);
			loop = loop + 1;
		}
		// The beam starts at 2 blocks, and the loop test reads this value before the first
		// increment.
		raytrace_distance = 2;
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197604_O, x, y - 2, z, 5, 3, 2, 3, 1);
		// beam along the look direction, lengthened each step, hurting living entities at the hit block
		for (int index1 = 0; index1 < 14; index1++) {
			// The test traces from func_174824_e(1f) to that point plus the func_70676_i(1f)
			// vector scaled by raytrace_distance, takes the hit block position and checks
			// func_200132_m on its state. Passes 1 to 12 test distances 2 to 13 and always run;
			// only passes 13 and 14 (distances 14 and 15) depend on the block test.
			if (!world.func_180495_p(new BlockPos(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
					entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * raytrace_distance, entity.func_70676_i(1f).field_72448_b * raytrace_distance, entity.func_70676_i(1f).field_72449_c * raytrace_distance),
					RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
					entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
							entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * raytrace_distance, entity.func_70676_i(1f).field_72448_b * raytrace_distance, entity.func_70676_i(1f).field_72449_c * raytrace_distance),
							RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o(),
					entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
							entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * raytrace_distance, entity.func_70676_i(1f).field_72448_b * raytrace_distance, entity.func_70676_i(1f).field_72449_c * raytrace_distance),
							RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p())).func_200132_m()
					|| raytrace_distance < 14) {
				// Incremented before the particles and the entity search, so those use the next
				// distance: 3 on the first pass, up to 16 on the last.
				raytrace_distance = raytrace_distance + 1;
				// Every beam particle starts one block above the position with a velocity from
				// field_70177_z and field_70125_A scaled by half the distance; with both at 0 and
				// distance 4 it is about (0, 0, 2), so later passes throw particles faster.
				world.func_195594_a(ParticleTypes.field_197631_x, x, y + 1, z, Math.sin(Math.toRadians(entity.field_70177_z + 180)) * (raytrace_distance / 2),
						Math.sin(Math.toRadians(0 - entity.field_70125_A)) * (raytrace_distance / 2),
						Math.cos(Math.toRadians(entity.field_70177_z)) * (raytrace_distance / 2));
				world.func_195594_a(ParticleTypes.field_197607_R, x, y + 1, z, Math.sin(Math.toRadians(entity.field_70177_z + 180)) * (raytrace_distance / 2),
						Math.sin(Math.toRadians(0 - entity.field_70125_A)) * (raytrace_distance / 2),
						Math.cos(Math.toRadians(entity.field_70177_z)) * (raytrace_distance / 2));
				// These two field_197629_v spawns are identical, giving two of that particle per
				// pass.
				world.func_195594_a(ParticleTypes.field_197629_v, x, y + 1, z, Math.sin(Math.toRadians(entity.field_70177_z + 180)) * (raytrace_distance / 2),
						Math.sin(Math.toRadians(0 - entity.field_70125_A)) * (raytrace_distance / 2),
						Math.cos(Math.toRadians(entity.field_70177_z)) * (raytrace_distance / 2));
				world.func_195594_a(ParticleTypes.field_197629_v, x, y + 1, z, Math.sin(Math.toRadians(entity.field_70177_z + 180)) * (raytrace_distance / 2),
						Math.sin(Math.toRadians(0 - entity.field_70125_A)) * (raytrace_distance / 2),
						Math.cos(Math.toRadians(entity.field_70177_z)) * (raytrace_distance / 2));
				world.func_195594_a(ParticleTypes.field_239811_B_, x, y + 1, z, Math.sin(Math.toRadians(entity.field_70177_z + 180)) * (raytrace_distance / 2),
						Math.sin(Math.toRadians(0 - entity.field_70125_A)) * (raytrace_distance / 2),
						Math.cos(Math.toRadians(entity.field_70177_z)) * (raytrace_distance / 2));
				// Twelve identical field_197631_x spawns follow, making thirteen of that type per
				// pass counting the first.
				world.func_195594_a(ParticleTypes.field_197631_x, x, y + 1, z, Math.sin(Math.toRadians(entity.field_70177_z + 180)) * (raytrace_distance / 2),
						Math.sin(Math.toRadians(0 - entity.field_70125_A)) * (raytrace_distance / 2),
						Math.cos(Math.toRadians(entity.field_70177_z)) * (raytrace_distance / 2));
				world.func_195594_a(ParticleTypes.field_197631_x, x, y + 1, z, Math.sin(Math.toRadians(entity.field_70177_z + 180)) * (raytrace_distance / 2),
						Math.sin(Math.toRadians(0 - entity.field_70125_A)) * (raytrace_distance / 2),
						Math.cos(Math.toRadians(entity.field_70177_z)) * (raytrace_distance / 2));
				world.func_195594_a(ParticleTypes.field_197631_x, x, y + 1, z, Math.sin(Math.toRadians(entity.field_70177_z + 180)) * (raytrace_distance / 2),
						Math.sin(Math.toRadians(0 - entity.field_70125_A)) * (raytrace_distance / 2),
						Math.cos(Math.toRadians(entity.field_70177_z)) * (raytrace_distance / 2));
				world.func_195594_a(ParticleTypes.field_197631_x, x, y + 1, z, Math.sin(Math.toRadians(entity.field_70177_z + 180)) * (raytrace_distance / 2),
						Math.sin(Math.toRadians(0 - entity.field_70125_A)) * (raytrace_distance / 2),
						Math.cos(Math.toRadians(entity.field_70177_z)) * (raytrace_distance / 2));
				world.func_195594_a(ParticleTypes.field_197631_x, x, y + 1, z, Math.sin(Math.toRadians(entity.field_70177_z + 180)) * (raytrace_distance / 2),
						Math.sin(Math.toRadians(0 - entity.field_70125_A)) * (raytrace_distance / 2),
						Math.cos(Math.toRadians(entity.field_70177_z)) * (raytrace_distance / 2));
				world.func_195594_a(ParticleTypes.field_197631_x, x, y + 1, z, Math.sin(Math.toRadians(entity.field_70177_z + 180)) * (raytrace_distance / 2),
						Math.sin(Math.toRadians(0 - entity.field_70125_A)) * (raytrace_distance / 2),
						Math.cos(Math.toRadians(entity.field_70177_z)) * (raytrace_distance / 2));
				world.func_195594_a(ParticleTypes.field_197631_x, x, y + 1, z, Math.sin(Math.toRadians(entity.field_70177_z + 180)) * (raytrace_distance / 2),
						Math.sin(Math.toRadians(0 - entity.field_70125_A)) * (raytrace_distance / 2),
						Math.cos(Math.toRadians(entity.field_70177_z)) * (raytrace_distance / 2));
				world.func_195594_a(ParticleTypes.field_197631_x, x, y + 1, z, Math.sin(Math.toRadians(entity.field_70177_z + 180)) * (raytrace_distance / 2),
						Math.sin(Math.toRadians(0 - entity.field_70125_A)) * (raytrace_distance / 2),
						Math.cos(Math.toRadians(entity.field_70177_z)) * (raytrace_distance / 2));
				world.func_195594_a(ParticleTypes.field_197631_x, x, y + 1, z, Math.sin(Math.toRadians(entity.field_70177_z + 180)) * (raytrace_distance / 2),
						Math.sin(Math.toRadians(0 - entity.field_70125_A)) * (raytrace_distance / 2),
						Math.cos(Math.toRadians(entity.field_70177_z)) * (raytrace_distance / 2));
				world.func_195594_a(ParticleTypes.field_197631_x, x, y + 1, z, Math.sin(Math.toRadians(entity.field_70177_z + 180)) * (raytrace_distance / 2),
						Math.sin(Math.toRadians(0 - entity.field_70125_A)) * (raytrace_distance / 2),
						Math.cos(Math.toRadians(entity.field_70177_z)) * (raytrace_distance / 2));
				world.func_195594_a(ParticleTypes.field_197631_x, x, y + 1, z, Math.sin(Math.toRadians(entity.field_70177_z + 180)) * (raytrace_distance / 2),
						Math.sin(Math.toRadians(0 - entity.field_70125_A)) * (raytrace_distance / 2),
						Math.cos(Math.toRadians(entity.field_70177_z)) * (raytrace_distance / 2));
				world.func_195594_a(ParticleTypes.field_197631_x, x, y + 1, z, Math.sin(Math.toRadians(entity.field_70177_z + 180)) * (raytrace_distance / 2),
						Math.sin(Math.toRadians(0 - entity.field_70125_A)) * (raytrace_distance / 2),
						Math.cos(Math.toRadians(entity.field_70177_z)) * (raytrace_distance / 2));
				{
					// The search box spans ±0.5 around the hit block's integer coordinates, so it
					// is centred on the block's minimum corner rather than its middle; the same
					// trace is recomputed for each of the six bounds.
					List<Entity> entitiesFound = world
							.func_175647_a(Entity.class,
									new AxisAlignedBB(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * raytrace_distance, entity.func_70676_i(1f).field_72448_b * raytrace_distance, entity.func_70676_i(1f).field_72449_c * raytrace_distance),
											RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n() - 0.5,
											entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * raytrace_distance, entity.func_70676_i(1f).field_72448_b * raytrace_distance, entity.func_70676_i(1f).field_72449_c * raytrace_distance),
													RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o() - 0.5,
											entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * raytrace_distance, entity.func_70676_i(1f).field_72448_b * raytrace_distance, entity.func_70676_i(1f).field_72449_c * raytrace_distance),
													RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p() - 0.5,
											entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * raytrace_distance, entity.func_70676_i(1f).field_72448_b * raytrace_distance, entity.func_70676_i(1f).field_72449_c * raytrace_distance),
													RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n() + 0.5,
											entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * raytrace_distance, entity.func_70676_i(1f).field_72448_b * raytrace_distance, entity.func_70676_i(1f).field_72449_c * raytrace_distance),
													RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o() + 0.5,
											entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * raytrace_distance, entity.func_70676_i(1f).field_72448_b * raytrace_distance, entity.func_70676_i(1f).field_72449_c * raytrace_distance),
													RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p() + 0.5),
									null)
							.stream().sorted(new Object() {
								// Anonymous helper that orders entities ascending by func_70092_e
								// from a given point; here the point is the hit block's integer
								// coordinates, so nearer entities are damaged first.
								Comparator<Entity> compareDistOf(double centerX, double centerY, double centerZ) {
									return Comparator.comparing((Entity candidate) -> {
										return candidate.func_70092_e(centerX, centerY, centerZ);
									});
								}
							}.compareDistOf(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * raytrace_distance, entity.func_70676_i(1f).field_72448_b * raytrace_distance, entity.func_70676_i(1f).field_72449_c * raytrace_distance),
									RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * raytrace_distance, entity.func_70676_i(1f).field_72448_b * raytrace_distance, entity.func_70676_i(1f).field_72449_c * raytrace_distance),
											RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * raytrace_distance, entity.func_70676_i(1f).field_72448_b * raytrace_distance, entity.func_70676_i(1f).field_72449_c * raytrace_distance),
											RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p()))
							.collect(Collectors.toList());
					// Damage is applied once per entity per pass, so an entity that stays inside
					// the boxes of several passes can be hit several times in one call.
					for (Entity entityiterator : entitiesFound) {
						// Skips the casting entity itself, non-living entities, and any pair
						// linked through func_184187_bx in either direction.
						if (entityiterator != entity) {
							if (entityiterator instanceof LivingEntity) {
								if (entity.func_184187_bx() != entityiterator && entityiterator.func_184187_bx() != entity) {
									// Each remaining entity takes 5 damage from
									// DamageSource.field_76376_m.
									entityiterator.func_70097_a(DamageSource.field_76376_m, 5);
								}
							}
						}
					}
				}
			}
		}
	}
}

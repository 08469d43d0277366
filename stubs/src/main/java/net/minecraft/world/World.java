// Stand-in for Minecraft's World (the host cannot be had here): blocks (absent positions are air),
// entities ticked each tick, a ray trace through the blocks, and a readable record of the sounds
// played and particles added.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;

public class World implements IWorld {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public final List<Particle> particles = new ArrayList<>();

	protected World(boolean isClientSide) {
		this.field_72995_K = isClientSide;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (state.func_177230_c() == Blocks.field_150350_a)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		// Always true and flags ignored, with no neighbour updates; Minecraft returns false
		// outside the build height or when nothing changes.
		return true;
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		entities.add(entity);
		return true;
	}

	public List<Entity> entities() {
		return entities;
	}

	/** One game tick: every entity ticks, and removed ones leave the world. */
	public void tick() {
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.field_70128_L)
				entity.func_70071_h_();
		entities.removeIf(entity -> entity.field_70128_L);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test((T) entity)))
				found.add((T) entity);
		return found;
	}

	/** clip: walks the blocks along the segment to the first solid one, or misses at its end. */
	public BlockRayTraceResult func_217299_a(RayTraceContext context) {
		Vector3d from = context.func_222253_b(), to = context.func_222250_a();
		Vector3d delta = to.func_178788_d(from);
		// Samples sixteen points per block of length and treats any non-air block as a full cube,
		// unlike Minecraft, which walks each block and tests its shape.
		int steps = Math.max(1, (int) Math.ceil(delta.func_72433_c() * 16));
		BlockPos last = null;
		for (int i = 0; i <= steps; i++) {
			Vector3d point = from.func_178787_e(delta.func_186678_a((double) i / steps));
			BlockPos pos = new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c);
			if (pos.equals(last))
				continue;
			last = pos;
			if (func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) {
				Vector3d previous = i == 0 ? point : from.func_178787_e(delta.func_186678_a((double) (i - 1) / steps));
				AxisAlignedBB cube = new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1,
						pos.func_177956_o() + 1, pos.func_177952_p() + 1);
				Vector3d hit = cube.func_216365_b(previous, point).orElse(point);
				return new BlockRayTraceResult(hit, faceOf(hit, pos), pos, false);
			}
		}
		return BlockRayTraceResult.func_216352_a(to, Direction.UP, new BlockPos(to.field_72450_a, to.field_72448_b, to.field_72449_c));
	}

	private static Direction faceOf(Vector3d hit, BlockPos pos) {
		double[] distances = {hit.field_72448_b - pos.func_177956_o(), pos.func_177956_o() + 1 - hit.field_72448_b, hit.field_72449_c - pos.func_177952_p(),
				pos.func_177952_p() + 1 - hit.field_72449_c, hit.field_72450_a - pos.func_177958_n(), pos.func_177958_n() + 1 - hit.field_72450_a};
		int nearest = 0;
		for (int i = 1; i < distances.length; i++)
			if (distances[i] < distances[nearest])
				nearest = i;
		return Direction.values()[nearest];
	}

	public void func_184133_a(PlayerEntity except, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		func_184148_a(except, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, sound, category, volume, pitch);
	}

	public void func_184148_a(PlayerEntity except, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		// The excepted player is ignored and every sound is recorded; Minecraft leaves that player
		// out.
		sounds.add(new Sound(sound, category, x, y, z, volume, pitch));
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		sounds.add(new Sound(sound, category, x, y, z, volume, pitch));
	}

	@Override
	public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		// Speeds are ignored and the particle is recorded on either side.
		particles.add(new Particle(particle, x, y, z, 1));
	}

	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		// Fixed for every position, unlike Minecraft, which derives it from world difficulty, time
		// and chunk inhabited time.
		return new DifficultyInstance(1.5f);
	}

	@Override
	public Random func_201674_k() {
		return field_73012_v;
	}

	public static class Sound {
		public final SoundEvent sound;
		public final SoundCategory category;
		public final double x, y, z;
		public final float volume, pitch;

		Sound(SoundEvent sound, SoundCategory category, double x, double y, double z, float volume, float pitch) {
			this.sound = sound;
			this.category = category;
			this.x = x;
			this.y = y;
			this.z = z;
			this.volume = volume;
			this.pitch = pitch;
		}
	}

	public static class Particle {
		public final IParticleData type;
		public final double x, y, z;
		public final int count;

		public Particle(IParticleData type, double x, double y, double z, int count) {
			this.type = type;
			this.x = x;
			this.y = y;
			this.z = z;
			this.count = count;
		}
	}
}

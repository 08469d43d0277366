// Stand-in for Minecraft's BlockRayTraceResult (the host cannot be had here).
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult extends RayTraceResult {
	private final Direction direction;
	private final BlockPos blockPos;
	private final boolean miss;

	/**
	 * The inside flag is dropped here, unlike Minecraft, whose result keeps it for its isInside
	 * query.
	 */
	public BlockRayTraceResult(Vector3d location, Direction direction, BlockPos blockPos, boolean inside) {
		this(false, location, direction, blockPos);
	}

	private BlockRayTraceResult(boolean miss, Vector3d location, Direction direction, BlockPos blockPos) {
		super(location);
		this.miss = miss;
		this.direction = direction;
		this.blockPos = blockPos;
	}

	public static BlockRayTraceResult func_216352_a(Vector3d location, Direction direction, BlockPos blockPos) {
		return new BlockRayTraceResult(true, location, direction, blockPos);
	}

	public BlockPos func_216350_a() {
		return blockPos;
	}

	public Direction func_216354_b() {
		return direction;
	}

	@Override
	public Type func_216346_c() {
		return miss ? Type.MISS : Type.BLOCK;
	}
}

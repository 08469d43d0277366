// Stand-in for Minecraft's RayTraceContext (the host cannot be had here).
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class RayTraceContext {
	private final Vector3d from, to;

	/**
	 * Ignores block mode, fluid mode and entity, unlike Minecraft.
	 */
	public RayTraceContext(Vector3d from, Vector3d to, BlockMode block, FluidMode fluid, Entity entity) {
		this.from = from;
		this.to = to;
	}

	public Vector3d func_222253_b() {
		return from;
	}

	public Vector3d func_222250_a() {
		return to;
	}

	public enum BlockMode {
		COLLIDER, OUTLINE, VISUAL
	}

	public enum FluidMode {
		NONE, SOURCE_ONLY, ANY
	}
}

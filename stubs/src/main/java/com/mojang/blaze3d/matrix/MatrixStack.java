// Stand-in for Minecraft's MatrixStack (the real host cannot be had here): only the members the mod calls.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
	private final Deque<Matrix4f> poses = new ArrayDeque<>();

	public MatrixStack() {
		poses.addLast(Matrix4f.identity());
	}

	/** pushPose: saves the current pose; later changes go to a copy. */
	public void func_227860_a_() {
		poses.addLast(poses.getLast().copy());
	}

	/** popPose: back to the pose saved by the matching pushPose. */
	public void func_227865_b_() {
		if (poses.size() == 1) {
			throw new IllegalStateException("popPose without a matching pushPose");
		}
		poses.removeLast();
	}

	/** mulPose: turns whatever is drawn next by the rotation. */
	public void func_227863_a_(Quaternion rotation) {
		poses.getLast().multiply(new Matrix4f(rotation));
	}

	public void translate(double x, double y, double z) {
		poses.getLast().multiply(Matrix4f.createTranslateMatrix((float) x, (float) y, (float) z));
	}

	public void scale(float x, float y, float z) {
		poses.getLast().multiply(Matrix4f.createScaleMatrix(x, y, z));
	}

	/** The current pose (live, as Minecraft's last().pose()). */
	public Matrix4f pose() {
		return poses.getLast();
	}

	/** How many poses are on the stack: 1 when every push has been popped. */
	public int depth() {
		return poses.size();
	}
}

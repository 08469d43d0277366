// Stand-in for Minecraft's Matrix4f (the real host cannot be had here): only what the stand-in's MatrixStack needs.
package net.minecraft.util.math.vector;

import java.util.Arrays;

public final class Matrix4f {
	/** Row-major: m[row * 4 + column]. */
	private final float[] m = new float[16];

	private Matrix4f() {
	}

	public static Matrix4f identity() {
		Matrix4f result = new Matrix4f();
		result.m[0] = result.m[5] = result.m[10] = result.m[15] = 1.0F;
		return result;
	}

	/** The rotation matrix of a (unit) quaternion. */
	public Matrix4f(Quaternion q) {
		float i = q.i(), j = q.j(), k = q.k(), r = q.r();
		m[0] = 1.0F - 2.0F * (j * j + k * k);
		m[1] = 2.0F * (i * j - k * r);
		m[2] = 2.0F * (i * k + j * r);
		m[4] = 2.0F * (i * j + k * r);
		m[5] = 1.0F - 2.0F * (i * i + k * k);
		m[6] = 2.0F * (j * k - i * r);
		m[8] = 2.0F * (i * k - j * r);
		m[9] = 2.0F * (j * k + i * r);
		m[10] = 1.0F - 2.0F * (i * i + j * j);
		m[15] = 1.0F;
	}

	public static Matrix4f createTranslateMatrix(float x, float y, float z) {
		Matrix4f result = identity();
		result.m[3] = x;
		result.m[7] = y;
		result.m[11] = z;
		return result;
	}

	public static Matrix4f createScaleMatrix(float x, float y, float z) {
		Matrix4f result = new Matrix4f();
		result.m[0] = x;
		result.m[5] = y;
		result.m[10] = z;
		result.m[15] = 1.0F;
		return result;
	}

	public Matrix4f copy() {
		Matrix4f result = new Matrix4f();
		System.arraycopy(m, 0, result.m, 0, 16);
		return result;
	}

	/** this = this × other, so other acts first on the points this matrix then places. */
	public void multiply(Matrix4f other) {
		float[] product = new float[16];
		for (int row = 0; row < 4; row++) {
			for (int col = 0; col < 4; col++) {
				float sum = 0.0F;
				for (int n = 0; n < 4; n++) {
					sum += m[row * 4 + n] * other.m[n * 4 + col];
				}
				product[row * 4 + col] = sum;
			}
		}
		System.arraycopy(product, 0, m, 0, 16);
	}

	/** The point (x, y, z) moved by this matrix. */
	public float[] transform(float x, float y, float z) {
		float[] out = new float[3];
		for (int row = 0; row < 3; row++) {
			out[row] = m[row * 4] * x + m[row * 4 + 1] * y + m[row * 4 + 2] * z + m[row * 4 + 3];
		}
		return out;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Matrix4f && Arrays.equals(m, ((Matrix4f) o).m);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(m);
	}

	@Override
	public String toString() {
		return "Matrix4f" + Arrays.toString(m);
	}
}

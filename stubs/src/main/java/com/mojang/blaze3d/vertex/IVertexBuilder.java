// Stand-in for Minecraft's IVertexBuilder (the real host cannot be had here): only the members the mod calls.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	/** One vertex, already posed (x, y, z in blocks after the matrix stack's transform). */
	void vertex(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int packedOverlay, int packedLight);
}

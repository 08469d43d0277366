// Stand-in for Minecraft's Model (the real host cannot be had here): only the members the mod calls.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public abstract class Model {
	/** texWidth and texHeight: the texture size, read by each ModelRenderer made for this model. */
	public int field_78090_t = 64;
	public int field_78089_u = 32;

	/** renderToBuffer: draws the model's parts, posed by the stack, into the buffer. */
	public abstract void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);
}

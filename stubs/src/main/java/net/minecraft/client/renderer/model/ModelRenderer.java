// Stand-in for Minecraft's ModelRenderer (the real host cannot be had here): only the members the mod calls.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3f;

public class ModelRenderer {
	/** x, y, z: the pivot, in sixteenths of a block, relative to the parent part. */
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	/** xRot, yRot, zRot: turns about the pivot, in radians. */
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	/** visible: when false neither this part nor its children are drawn. */
	public boolean field_78806_j = true;

	private final float texWidth;
	private final float texHeight;
	private int xTexOffs;
	private int yTexOffs;
	private final List<Box> cubes = new ArrayList<>();
	private final List<ModelRenderer> children = new ArrayList<>();

	public ModelRenderer(Model model) {
		this.texWidth = model.field_78090_t;
		this.texHeight = model.field_78089_u;
	}

	/** setPos */
	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	/** texOffs: where on the texture the next boxes take their pixels. */
	public ModelRenderer func_78784_a(int u, int v) {
		this.xTexOffs = u;
		this.yTexOffs = v;
		return this;
	}

	/** addBox: a box from (x, y, z) of size w × h × d, grown by inflate on every side. The mirror flag only flips the texture. */
	public ModelRenderer func_228303_a_(float x, float y, float z, float w, float h, float d, float inflate, boolean mirror) {
		cubes.add(new Box(x - inflate, y - inflate, z - inflate, x + w + inflate, y + h + inflate, z + d + inflate,
				xTexOffs / texWidth, yTexOffs / texHeight));
		return this;
	}

	/** addChild: the child is placed relative to this part and drawn with it. */
	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	/** render, white and opaque. */
	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
	}

	/** render: this part's boxes, then its children, all moved to the pivot and turned Z, then Y, then X. */
	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (!field_78806_j || (cubes.isEmpty() && children.isEmpty())) {
			return;
		}
		matrixStack.func_227860_a_();
		matrixStack.translate(field_78800_c / 16.0F, field_78797_d / 16.0F, field_78798_e / 16.0F);
		if (field_78808_h != 0.0F) {
			matrixStack.func_227863_a_(Vector3f.field_229183_f_.rotation(field_78808_h));
		}
		if (field_78796_g != 0.0F) {
			matrixStack.func_227863_a_(Vector3f.field_229181_d_.rotation(field_78796_g));
		}
		if (field_78795_f != 0.0F) {
			matrixStack.func_227863_a_(Vector3f.field_229179_b_.rotation(field_78795_f));
		}
		Matrix4f pose = matrixStack.pose();
		for (Box box : cubes) {
			box.draw(pose, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		for (ModelRenderer child : children) {
			child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		matrixStack.func_227865_b_();
	}

	/** One box, in sixteenths of a block, with its texture corner (u, v as fractions of the texture). */
	private static final class Box {
		private final float minX, minY, minZ, maxX, maxY, maxZ;
		private final float u, v;

		Box(float minX, float minY, float minZ, float maxX, float maxY, float maxZ, float u, float v) {
			this.minX = minX;
			this.minY = minY;
			this.minZ = minZ;
			this.maxX = maxX;
			this.maxY = maxY;
			this.maxZ = maxZ;
			this.u = u;
			this.v = v;
		}

		/** Its 8 corners, in blocks, moved by the pose. */
		void draw(Matrix4f pose, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			for (int corner = 0; corner < 8; corner++) {
				float x = (corner & 1) == 0 ? minX : maxX;
				float y = (corner & 2) == 0 ? minY : maxY;
				float z = (corner & 4) == 0 ? minZ : maxZ;
				float[] p = pose.transform(x / 16.0F, y / 16.0F, z / 16.0F);
				buffer.vertex(p[0], p[1], p[2], red, green, blue, alpha, u, v, packedOverlay, packedLight);
			}
		}
	}
}

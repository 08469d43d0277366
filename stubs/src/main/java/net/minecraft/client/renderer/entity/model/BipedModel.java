// Stand-in for Minecraft's BipedModel (the real host cannot be had here): only the members the mod calls.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
	/** head, body, rightArm, leftArm, rightLeg, leftLeg */
	public ModelRenderer field_78116_c;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_178723_h;
	public ModelRenderer field_178724_i;
	public ModelRenderer field_178721_j;
	public ModelRenderer field_178722_k;
	/** crouching */
	public boolean field_228270_o_;

	/** A player-shaped model on a 64 × 32 texture, every box grown by inflate. */
	public BipedModel(float inflate) {
		field_78090_t = 64;
		field_78089_u = 32;
		field_78116_c = part(0, 0, -4, -8, -4, 8, 8, 8, inflate, 0.0F, 0.0F);
		field_78115_e = part(16, 16, -4, 0, -2, 8, 12, 4, inflate, 0.0F, 0.0F);
		field_178723_h = part(40, 16, -3, -2, -2, 4, 12, 4, inflate, -5.0F, 2.0F);
		field_178724_i = part(40, 16, -1, -2, -2, 4, 12, 4, inflate, 5.0F, 2.0F);
		field_178721_j = part(0, 16, -2, 0, -2, 4, 12, 4, inflate, -1.9F, 12.0F);
		field_178722_k = part(0, 16, -2, 0, -2, 4, 12, 4, inflate, 1.9F, 12.0F);
	}

	private ModelRenderer part(int u, int v, float x, float y, float z, float w, float h, float d, float inflate, float pivotX, float pivotY) {
		ModelRenderer part = new ModelRenderer(this);
		part.func_78784_a(u, v).func_228303_a_(x, y, z, w, h, d, inflate, false);
		part.func_78793_a(pivotX, pivotY, 0.0F);
		return part;
	}

	/** Head follows the look; arms and legs swing opposite each other with the walk. */
	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		field_78116_c.field_78796_g = netHeadYaw * (float) Math.PI / 180.0F;
		field_78116_c.field_78795_f = headPitch * (float) Math.PI / 180.0F;
		float swing = (float) Math.cos(limbSwing * 0.6662F);
		field_178723_h.field_78795_f = -swing * limbSwingAmount;
		field_178724_i.field_78795_f = swing * limbSwingAmount;
		field_178721_j.field_78795_f = swing * 1.4F * limbSwingAmount;
		field_178722_k.field_78795_f = -swing * 1.4F * limbSwingAmount;
	}

	/** Draws whatever parts the fields hold now, head first. */
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		ModelRenderer[] parts = {field_78116_c, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k};
		for (ModelRenderer part : parts) {
			part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	}
}

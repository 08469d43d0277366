/*
 * Draws the entity type SlappyBookLaunchItem.arrow on the client, with ModelRegisterHandler
 * registering a CustomRender factory on a ModelRegistryEvent. Each frame, CustomRender gets a
 * buffer for its fixed texture and applies two rotations computed from entity fields. It then
 * builds a fresh ModelBookMonsterExit, poses its wings from the entity's age plus partialTicks,
 * draws it with all colour arguments at 1 and hands off to the base renderer. The model is a root
 * group holding the book's boxes and two wings, plus a third wing kept as a separate root.
 */
package jalnonex.supremusgames.goosebumbs.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import jalnonex.supremusgames.goosebumbs.item.SlappyBookLaunchItem;

@OnlyIn(value = Dist.CLIENT)
public class SlappyBookLaunchRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SlappyBookLaunchItem.arrow,
					manager -> new CustomRender(manager));
		}
	}

	@OnlyIn(value = Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<SlappyBookLaunchItem.ArrowCustomEntity> {
		/**
		 * Held in one static instance, so every call of func_110775_a returns the same object.
		 */
		private static final ResourceLocation texture = new ResourceLocation("goosebumbs:textures/entities/bookmonsterbloodopen.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public ResourceLocation func_110775_a(SlappyBookLaunchItem.ArrowCustomEntity entity) {
			return texture;
		}

		@Override
		public void func_225623_a_(SlappyBookLaunchItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The buffer is chosen through func_110775_a, so changing the texture method also
			// changes what this method draws with.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			matrixStackIn.func_227860_a_();
			// The angle here is MathHelper.func_219799_g(partialTicks, field_70126_B,
			// field_70177_z) minus 90, so a result of 30 gives -60. The next line instead adds 90
			// to the result built from the pitch pair, so 30 there gives 120.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90));
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));

			// A fresh model is built on every call, so no wing angle or other state carries over
			// between frames. func_225597_a_ sets the wings from the entity's age.
			EntityModel model = new ModelBookMonsterExit();
			// Of these arguments, the model reads only the fourth. With field_70173_aa at 40 and
			// partialTicks 0.5 it is 40.5, which sets each wing field to 2.025.
			model.func_225597_a_(entityIn, 0, 0, entityIn.field_70173_aa + partialTicks, 0, 0);
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
			// Closes the func_227860_a_ call made before the rotations, and super.func_225623_a_
			// runs only after this pair is closed.
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}
	}

	/**
	 * Same box tree as SlappyBookRenderer.ModelBookMonsterExit, but each class keeps its own copy,
	 * so an edit to one leaves the other unchanged.
	 */
	public static class ModelBookMonsterExit extends EntityModel<Entity> {
		private final ModelRenderer group;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer Wing2;
		private final ModelRenderer cube_r6;
		private final ModelRenderer Wing3;
		private final ModelRenderer cube_r7;
		private final ModelRenderer Wing1;
		private final ModelRenderer cube_r8;

		public ModelBookMonsterExit() {
			field_78090_t = 128;
			field_78089_u = 128;
			// group collects cube_r1 to cube_r5 and the Wing2 and Wing3 pivots as children, and
			// each cube_r part gets its pivot and a fixed setRotationAngle before its boxes.
			group = new ModelRenderer(this);
			group.func_78793_a(-8.0F, 14.0F, 8.0F);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-14.0F, 1.0F, -11.0F);
			group.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.3927F, 0.0F, 1.5708F);
			cube_r1.func_78784_a(4, 0).func_228303_a_(0.3F, -18.5F, -1.25F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			cube_r1.func_78784_a(0, 0).func_228303_a_(0.3F, -20.0F, -2.25F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 12.0F, -9.0F);
			group.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.7854F, 1.5708F);
			cube_r2.func_78784_a(0, 0).func_228303_a_(-2.25F, -23.0F, -14.25F, 1.0F, 23.0F, 12.0F, 0.0F, false);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 12.0F, -18.0F);
			group.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, -0.6545F, 1.5708F);
			cube_r3.func_78784_a(14, 23).func_228303_a_(4.75F, -23.0F, 9.0F, 1.0F, 23.0F, 12.0F, 0.0F, false);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 12.0F, -8.0F);
			group.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 1.1345F, 1.5708F);
			cube_r4.func_78784_a(28, 0).func_228303_a_(-15.0F, -23.0F, -1.0F, 13.0F, 23.0F, 1.0F, 0.0F, false);
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 12.0F, -18.0F);
			group.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, -0.7854F, 1.5708F);
			cube_r5.func_78784_a(40, 24).func_228303_a_(-8.25F, -23.0F, 6.5F, 13.0F, 23.0F, 1.0F, 0.0F, false);
			// Wing2 gets no setRotationAngle call of its own. Its child cube_r6 holds the fixed
			// angle, while the Wing2 field that setRotationAngle fills from z is set later from
			// the age.
			Wing2 = new ModelRenderer(this);
			Wing2.func_78793_a(9.0F, 12.0F, -8.0F);
			group.func_78792_a(Wing2);
			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(-9.0F, 0.0F, -10.0F);
			Wing2.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, 0.0F, 1.5708F);
			cube_r6.func_78784_a(0, 58).func_228303_a_(-14.25F, -23.0F, 9.75F, 12.0F, 23.0F, 1.0F, 0.0F, false);
			Wing3 = new ModelRenderer(this);
			Wing3.func_78793_a(5.0F, 12.0F, -9.0F);
			group.func_78792_a(Wing3);
			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(4.0F, 0.0F, 0.0F);
			Wing3.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0F, -0.3927F, 1.5708F);
			cube_r7.func_78784_a(40, 48).func_228303_a_(-14.25F, -14.0F, 1.0F, 12.0F, 23.0F, 1.0F, 0.0F, false);
			// Wing1 is never passed to group.func_78792_a, so it is a second root that render must
			// draw with its own call.
			Wing1 = new ModelRenderer(this);
			Wing1.func_78793_a(3.0F, 24.0F, 1.0F);
			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(1.0F, 2.0F, 0.0F);
			Wing1.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.0F, 0.3927F, 1.5708F);
			cube_r8.func_78784_a(56, 0).func_228303_a_(-16.0405F, -11.0F, -2.6627F, 12.0F, 23.0F, 1.0F, 0.0F, false);
		}


		/**
		 * Each wing gets ageInTicks divided by 20, a value that keeps growing with age: 30 ticks
		 * give 1.5 and 200 give 10. All three wings get the same value each call.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Wings turn steadily with the entity's age
			this.Wing3.field_78808_h = ageInTicks / 20;
			this.Wing2.field_78808_h = ageInTicks / 20;
			this.Wing1.field_78808_h = ageInTicks / 20;

		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float r, float g, float b, float a) {
			// group reaches Wing2 and Wing3 through its children, but Wing1 sits outside group, so
			// dropping the next call would leave Wing1 and cube_r8 undrawn.
			this.group.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
			this.Wing1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
		}

		/**
		 * Assigns x, y and z to three fields of the part. func_225597_a_ later writes the z field
		 * of the three wings directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}

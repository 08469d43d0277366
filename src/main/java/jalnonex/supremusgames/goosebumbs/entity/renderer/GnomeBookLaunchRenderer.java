/*
 * Draws the projectile entity registered as GnomeBookLaunchItem.arrow as a winged book model.
 * ModelRegisterHandler, once subscribed, gives RenderingRegistry a factory that builds a
 * CustomRender. Each CustomRender draw gets a vertex buffer for its one texture and turns the
 * matrix stack using the entity's yaw and pitch fields, blended by partialTicks. It then builds a
 * ModelBookMonsterExit, sets the wing angles from the entity's age, draws the model and undoes the
 * turns before the base class draw. The model builds all its parts once in its constructor, and
 * afterwards only the three wings change.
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

import jalnonex.supremusgames.goosebumbs.item.GnomeBookLaunchItem;

@OnlyIn(Dist.CLIENT)
public class GnomeBookLaunchRenderer {

	/**
	 * registerModels is not static, so Forge's event bus calls it only when an instance of this
	 * class, not the class itself, is registered.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs once per EntityRendererManager it is given, not once per entity, so
			// a single CustomRender draws every entity of this type.
			RenderingRegistry.registerEntityRenderingHandler(GnomeBookLaunchItem.arrow, renderManager -> new GnomeBookLaunchRenderer.CustomRender(renderManager));
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<GnomeBookLaunchItem.ArrowCustomEntity> {
		/**
		 * Static, so every CustomRender instance shares this one image.
		 */
		private static final ResourceLocation texture = new ResourceLocation("goosebumbs:textures/entities/bookmonsterbloodopen.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		public void func_225623_a_(GnomeBookLaunchItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn,
				int packedLightIn) {
			// The buffer is chosen by the texture func_110775_a returns, so every vertex the model
			// writes below samples that image.
			IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			// Opens a stack entry that the func_227865_b_ call after drawing closes, so both turns
			// below apply to the model only.
			matrixStackIn.func_227860_a_();
			// The first turn uses an angle blended from field_70126_B and field_70177_z by
			// partialTicks, minus 90; with partialTicks 0.5 and values 10 and 30 the blend is 20,
			// so the turn is -70.
			matrixStackIn
					.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
			// The second turn, about another axis, blends the field_70127_C and field_70125_A pair
			// the same way but adds 90, so a blended value of 0 gives a turn of 90.
			matrixStackIn
					.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			// A new model is built on each call, so the wing angles set next belong to this draw
			// only; the age passed in is field_70173_aa plus partialTicks, so the wings move
			// smoothly between ticks.
			EntityModel model = new GnomeBookLaunchRenderer.ModelBookMonsterExit();
			// The four 1.0 values go to red, green, blue and alpha, which leaves the texture colours
			// unchanged and opaque.
			model.func_225597_a_(entityIn, 0, 0, entityIn.field_70173_aa + partialTicks, 0, 0);
			model.func_225598_a_(matrixStackIn, vertexBuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
			matrixStackIn.func_227865_b_();
			// This runs after the stack entry is closed, so the base class draw sees the stack as
			// it was on entry.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		/**
		 * func_225623_a_ calls this to pick its render buffer, so changing the image here changes
		 * what the model is drawn with; the entity argument is not read.
		 */
		public ResourceLocation func_110775_a(GnomeBookLaunchItem.ArrowCustomEntity entity) {
			return this.texture;
		}
	}

	/**
	 * This has the same geometry as GnomeBookRenderer.ModelBookMonsterExit but is a separate
	 * class, so edits to one do not reach the other.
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
			this.field_78090_t = 128;
			this.field_78089_u = 128;

			// Parts are passed to group or to a wing through func_78792_a, and func_225598_a_
			// draws only group and Wing1, so a new part has to be passed the same way to appear.
			group = new ModelRenderer(this);
			group.func_78793_a(-8.0F, 14.0F, 8.0F);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-14.0F, 1.0F, -11.0F);
			group.func_78792_a(cube_r1);
			// Angles are in radians: 1.5708 is a quarter turn, 0.7854 an eighth and 0.3927 a
			// sixteenth. Every cube_r part in this constructor has 1.5708 as its third angle.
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

			// Wing2 gets no fixed angles, because func_225597_a_ sets its third angle on each
			// draw; cube_r6 inside it keeps its own quarter turn on top of that.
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

			// Wing1 is not passed to group, so group's offset and angles do not apply to it, and
			// func_225598_a_ draws it separately.
			Wing1 = new ModelRenderer(this);
			Wing1.func_78793_a(3.0F, 24.0F, 1.0F);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(1.0F, 2.0F, 0.0F);
			Wing1.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.0F, 0.3927F, 1.5708F);
			cube_r8.func_78784_a(56, 0).func_228303_a_(-16.0405F, -11.0F, -2.6627F, 12.0F, 23.0F, 1.0F, 0.0F, false);
		}

		/**
		 * Draws both roots with the same light, overlay and colour; the parts passed to them are
		 * drawn along with them.
		 */
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			group.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Wing1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * The third argument goes into field_78808_h, the same field that func_225597_a_ drives on
		 * the wings.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// Wings keep turning with the entity's age
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// At ageInTicks 40 each wing's angle is 2.0 radians. The value is not wrapped, and all
			// three wings get the same value, so they stay in step.
			this.Wing3.field_78808_h = ageInTicks/20;
			this.Wing2.field_78808_h = ageInTicks/20;
			this.Wing1.field_78808_h = ageInTicks/20;
		}
	}
	
}

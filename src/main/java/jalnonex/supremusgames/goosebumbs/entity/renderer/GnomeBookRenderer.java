/*
 * Renders GnomeBookEntity with a stock MobRenderer around a winged book model.
 * ModelRegisterHandler, once subscribed to the model registry event, gives RenderingRegistry a
 * factory. That factory builds an anonymous MobRenderer subclass with a new ModelBookMonsterExit,
 * a 0.5 shadow size and a fixed texture. The model builds its parts once in its constructor. After
 * that, the MobRenderer calls the model's angle and draw methods, and the angle method only turns
 * the three wings from the entity's age.
 */
package jalnonex.supremusgames.goosebumbs.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import jalnonex.supremusgames.goosebumbs.entity.GnomeBookEntity;

@OnlyIn(Dist.CLIENT)
public class GnomeBookRenderer {

	/**
	 * registerModels is not static, so the event bus calls it only when an instance of this class
	 * is registered.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The 0.5f is the MobRenderer shadow size. Each renderer holds one model instance, so
			// the wing angles are rewritten for each mob before it is drawn.
			RenderingRegistry.registerEntityRenderingHandler(GnomeBookEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBookMonsterExit(), 0.5f) {
				// Builds a new ResourceLocation on each call and returns the same image for any
				// entity; this image differs from the one used by the launched-book renderer.
				public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("goosebumbs:textures/entities/bookdroppedopen.png");
					}
				});
		}
		
	}
	
	/**
	 * This has the same geometry as GnomeBookLaunchRenderer.ModelBookMonsterExit, but the two are
	 * separate classes, so a change has to be made in both to keep them matching.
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

			// Every part except Wing1 is passed to group, directly or through a wing, with
			// func_78792_a. Since only group and Wing1 are drawn, a new part has to join one of
			// them to appear.
			group = new ModelRenderer(this);
			group.func_78793_a(-8.0F, 14.0F, 8.0F);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-14.0F, 1.0F, -11.0F);
			group.func_78792_a(cube_r1);
			// Angles are radians: 1.5708 is a quarter turn and 0.3927 a sixteenth. All eight
			// cube_r parts share the 1.5708 third angle.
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

			// Wing2 and Wing3 have no fixed angles here, because func_225597_a_ sets their third
			// angle before each draw.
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

			// Wing1 stays outside group, so group's offset does not move it.
			Wing1 = new ModelRenderer(this);
			Wing1.func_78793_a(3.0F, 24.0F, 1.0F);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(1.0F, 2.0F, 0.0F);
			Wing1.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.0F, 0.3927F, 1.5708F);
			cube_r8.func_78784_a(56, 0).func_228303_a_(-16.0405F, -11.0F, -2.6627F, 12.0F, 23.0F, 1.0F, 0.0F, false);
		}

		/**
		 * Draws the two roots with the light, overlay and colour the MobRenderer passes in.
		 */
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			group.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Wing1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * The third argument lands in field_78808_h, the field that the wing animation overwrites.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// Wings keep turning with the entity's age
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The MobRenderer supplies ageInTicks; at 60 each wing's angle is 3.0 radians, and all
			// three wings always share the same value.
			this.Wing3.field_78808_h = ageInTicks/20;
			this.Wing2.field_78808_h = ageInTicks/20;
			this.Wing1.field_78808_h = ageInTicks/20;
		}
	}
	
}

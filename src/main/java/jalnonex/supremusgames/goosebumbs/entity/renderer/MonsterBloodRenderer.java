/*
 * Supplies the client-side look of MonsterBloodEntity.entity. On a ModelRegistryEvent,
 * ModelRegisterHandler gives RenderingRegistry a factory that wraps a new Modelmonster_blood in a
 * MobRenderer whose texture method returns one fixed path. The model builds its whole box tree
 * once in its constructor and leaves its per-frame pose method empty. It draws by passing every
 * render argument to its root part, bone.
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

import jalnonex.supremusgames.goosebumbs.entity.MonsterBloodEntity;

@OnlyIn(value = Dist.CLIENT)
public class MonsterBloodRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each run of the factory builds a separate Modelmonster_blood, so two renderers made
			// by it never share a model instance.
			RenderingRegistry.registerEntityRenderingHandler(MonsterBloodEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelmonster_blood(), 0.4f) {
						// Ignores the entity and returns the same path on every call, creating a
						// new ResourceLocation each time.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("goosebumbs:textures/entities/monsterbloodtexture.png");
						}
					});
		}
	}

	public static class Modelmonster_blood extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;

		public Modelmonster_blood() {
			// Every func_78784_a pair used below stays under 512, the value both of these fields
			// receive.
			field_78090_t = 512;
			field_78089_u = 512;
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.func_78784_a(256, 0).func_228303_a_(7.0F, -91.0F, 4.0F, 100.0F, 62.0F, 0.0F, 0.0F, false);
			bone.func_78784_a(0, 0).func_228303_a_(-70.0F, -115.0F, -32.0F, 82.0F, 115.0F, 92.0F, 0.0F, false);
			bone.func_78784_a(0, 327).func_228303_a_(12.0F, -79.0F, 11.0F, 25.0F, 79.0F, 41.0F, 0.0F, false);
			bone.func_78784_a(0, 207).func_228303_a_(-63.0F, -168.0F, -20.0F, 67.0F, 53.0F, 67.0F, 0.0F, false);
			bone.func_78784_a(201, 207).func_228303_a_(12.0F, -97.0F, 12.0F, 17.0F, 18.0F, 34.0F, 0.0F, false);
			bone.func_78784_a(348, 62).func_228303_a_(-136.0F, -91.0F, 4.0F, 70.0F, 62.0F, 0.0F, 0.0F, false);
			bone.func_78784_a(28, 196).func_228303_a_(-36.0F, -80.0F, 0.0F, 37.0F, 51.0F, 77.0F, 0.0F, false);
			// Each cube_r part gets a pivot, is passed to bone.func_78792_a and gets a fixed
			// setRotationAngle before its boxes are added. The render method draws only bone, so a
			// part not passed to bone would not be reached by render.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-131.0F, 0.0F, 0.0F);
			bone.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 3.1416F, 0.0F);
			cube_r1.func_78784_a(370, 184).func_228303_a_(-60.25F, -84.0F, -56.25F, 17.0F, 18.0F, 42.0F, 0.0F, false);
			cube_r1.func_78784_a(216, 325).func_228303_a_(-60.25F, -66.0F, -60.25F, 25.0F, 66.0F, 52.0F, 0.0F, false);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-131.0F, 0.0F, 0.0F);
			bone.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, -1.3963F, 0.0F);
			cube_r2.func_78784_a(268, 207).func_228303_a_(71.75F, -86.0F, -121.25F, 25.0F, 66.0F, 52.0F, 0.0F, false);
			cube_r2.func_78784_a(348, 124).func_228303_a_(71.75F, -104.0F, -117.25F, 17.0F, 18.0F, 42.0F, 0.0F, false);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.7418F, 0.0F);
			cube_r3.func_78784_a(0, 0).func_228303_a_(-33.75F, -153.0F, 15.5F, 20.0F, 26.0F, 24.0F, 0.0F, false);
			cube_r3.func_78784_a(318, 325).func_228303_a_(-39.75F, -153.0F, -65.5F, 20.0F, 26.0F, 24.0F, 0.0F, false);
		}


		/**
		 * Left empty, so no argument affects the pose and the model is posed the same whatever the
		 * entity is doing.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float r, float g, float b, float a) {
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
		}

		/**
		 * Writes x, y and z into three fields of the given part. The constructor calls it once per
		 * cube_r part, and no code here changes those fields later.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}

/*
 * Registers the client renderer for MonsterBloodBookEntity.entity. The renderer is a MobRenderer
 * built on this file's ModelBookMonsterExit with shadow size 0.5f and the same texture path as
 * MaskBookRenderer. The model has the same parts as the same-named classes in
 * MaskBookLaunchRenderer and MaskBookRenderer: a group root holding most parts, a second root
 * Wing1, and three wings whose z angle tracks the entity's age.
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

import jalnonex.supremusgames.goosebumbs.entity.MonsterBloodBookEntity;

@OnlyIn(Dist.CLIENT)
public class MonsterBloodBookRenderer {

    /**
     * The handler method is an instance method, so nothing is registered unless an instance of
     * this class is subscribed to a bus that fires ModelRegistryEvent.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // ModelBookMonsterExit here means this file's own nested class. The factory builds one
            // model per renderer, and every MonsterBloodBookEntity drawn by it shares the wing
            // angles set last.
            RenderingRegistry.registerEntityRenderingHandler(MonsterBloodBookEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBookMonsterExit(), 0.5f) {
                // A fresh ResourceLocation is made on every call, but it always points at the same
                // texture, whatever entity is passed.
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("goosebumbs:textures/entities/bookdroppedopen.png");
                }
            });
        }
    }


    /**
     * Parts hang from two roots. group holds cube_r1 to cube_r5 plus Wing2 (with cube_r6) and
     * Wing3 (with cube_r7), while Wing1 holds cube_r8 alone. func_225597_a_ turns only the three
     * Wing parts.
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
            // These are set first because each new ModelRenderer(this) copies both values from the
            // model when it is built.
            field_78090_t = 128;
            field_78089_u = 128;

            group = new ModelRenderer(this);
            group.func_78793_a(-8.0F, 14.0F, 8.0F);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(-14.0F, 1.0F, -11.0F);
            group.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.3927F, 0.0F, 1.5708F);
            // Chaining works because func_78784_a returns cube_r1 itself, so this second box is
            // added to the same part as the first. Its position is measured from cube_r1's pivot
            // (-14, 1, -11), which is itself relative to group.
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

            Wing2 = new ModelRenderer(this);
            Wing2.func_78793_a(9.0F, 12.0F, -8.0F);
            // Since Wing2 is a child of group, turning Wing2 also turns cube_r6. group's own pivot
            // shifts both.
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

            Wing1 = new ModelRenderer(this);
            // Wing1 is not attached to group, so it stays outside group's transform and is drawn
            // by the second render call.
            Wing1.func_78793_a(3.0F, 24.0F, 1.0F);


            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(1.0F, 2.0F, 0.0F);
            Wing1.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.0F, 0.3927F, 1.5708F);
            cube_r8.func_78784_a(56, 0).func_228303_a_(-16.0405F, -11.0F, -2.6627F, 12.0F, 23.0F, 1.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            group.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            // This call is the only thing that draws Wing1 and cube_r8.
            Wing1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            // setRotationAngle sets all three angles at once, so a zero argument clears that axis.
            // Only the constructor calls it.
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Each wing's z angle is age / 20, so age 10 gives 0.5 and age 100 gives 5.0. The
            // three wings always share the value.
            Wing3.field_78808_h = ageInTicks / 20.f;
            Wing2.field_78808_h = ageInTicks / 20.f;
            Wing1.field_78808_h = ageInTicks / 20.f;
        }
    }
}

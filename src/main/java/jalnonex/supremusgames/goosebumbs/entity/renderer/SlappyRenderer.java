/*
 * Defines the client-side renderer and cuboid model for the entity type SlappyEntity.entity. Once
 * an instance of ModelRegisterHandler is subscribed to an event bus, ModelRegistryEvent causes it
 * to register a MobRenderer factory that pairs a new ModelSlappy with a fixed texture. ModelSlappy
 * builds its part tree once, in its constructor, under a single root. MobRenderer then calls
 * func_225597_a_ to pose the arms, legs and head from the walk cycle and look angles. After that,
 * func_225598_a_ draws the root, which draws every attached part.
 */
package jalnonex.supremusgames.goosebumbs.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import jalnonex.supremusgames.goosebumbs.entity.SlappyEntity;

@OnlyIn(value = Dist.CLIENT)
public class SlappyRenderer {
    /**
     * Holds no state, and does work only through registerModels. That method runs only if an
     * instance is registered with the event bus that fires ModelRegistryEvent.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(value = Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory builds a new MobRenderer with a fresh ModelSlappy for each renderer
            // manager it is given, with a shadow radius of 0.5.
            RenderingRegistry.registerEntityRenderingHandler(SlappyEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelSlappy(), 0.5f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("goosebumbs:textures/entities/slappyentitytexture.png");
                        }
                    });
        }
    }
    /**
     * Parts form a tree under bone: each func_78792_a call attaches a child, so the child's pivot
     * and rotation are relative to its parent.
     */
    public static class ModelSlappy extends EntityModel<Entity> {
        private final ModelRenderer bone;
        private final ModelRenderer RightArm;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer LeftArm;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer Head;
        private final ModelRenderer LeftLeg;
        private final ModelRenderer RightLeg;
        private final ModelRenderer Body;

        public ModelSlappy() {
            // The texture sheet is 32 by 32 pixels, and the func_78784_a offsets below must keep
            // each box's UV region inside it.
            field_78090_t = 32;
            field_78089_u = 32;

            bone = new ModelRenderer(this);
            // Root pivot that every other part hangs from, so moving this point moves the whole
            // figure.
            bone.func_78793_a(-1.0F, 11.5F, 0.0F);


            RightArm = new ModelRenderer(this);
            RightArm.func_78793_a(-3.0F, 0.0F, 0.0F);
            // RightArm has no boxes of its own. It is a pivot that the walk animation rotates,
            // carrying its two angled child cubes with it.
            bone.func_78792_a(RightArm);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 0.25F, 0.0F);
            RightArm.func_78792_a(cube_r1);
            // Fixed rest angles in radians. func_225597_a_ never changes cube_r1 to cube_r4, so
            // these angles stay constant relative to their arm.
            setRotationAngle(cube_r1, -0.5373F, 0.2507F, 2.3167F);
            cube_r1.func_78784_a(16, 0).func_228303_a_(-1.0F, -0.5F, -1.0F, 5.0F, 2.0F, 2.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 0.25F, 0.0F);
            RightArm.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, -0.3239F, 0.9685F, 1.4836F);
            cube_r2.func_78784_a(16, 18).func_228303_a_(1.5F, 1.5F, 1.25F, 4.0F, 2.0F, 2.0F, 0.0F, false);

            LeftArm = new ModelRenderer(this);
            LeftArm.func_78793_a(3.0F, -0.5F, 0.0F);
            bone.func_78792_a(LeftArm);


            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
            LeftArm.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 1.9478F, 1.2791F, 1.6446F);
            cube_r3.func_78784_a(20, 4).func_228303_a_(1.5F, 1.5F, 1.25F, 4.0F, 2.0F, 2.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
            LeftArm.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.3084F, 0.484F, 0.6003F);
            cube_r4.func_78784_a(16, 14).func_228303_a_(-1.0F, -0.5F, -1.0F, 5.0F, 2.0F, 2.0F, 0.0F, false);

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -4.5F, 0.0F);
            bone.func_78792_a(Head);
            // The head pivot sits 4.5 units above the root, and the yaw and pitch set in
            // func_225597_a_ turn the head around this point.
            Head.func_78784_a(0, 13).func_228303_a_(-2.0F, -2.0F, -2.25F, 4.0F, 5.0F, 4.0F, 0.0F, false);

            LeftLeg = new ModelRenderer(this);
            LeftLeg.func_78793_a(1.65F, 8.5F, 0.0F);
            bone.func_78792_a(LeftLeg);
            // Each leg has two boxes: a 2x5x2 upright box and a 2x1x2 box at its lower end,
            // shifted forward to z -3.
            LeftLeg.func_78784_a(8, 22).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
            LeftLeg.func_78784_a(16, 22).func_228303_a_(-1.0F, 3.0F, -3.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);

            RightLeg = new ModelRenderer(this);
            RightLeg.func_78793_a(-1.1F, 8.5F, 0.0F);
            bone.func_78792_a(RightLeg);
            RightLeg.func_78784_a(0, 22).func_228303_a_(-1.25F, -1.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
            RightLeg.func_78784_a(22, 23).func_228303_a_(-1.25F, 3.0F, -3.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);

            Body = new ModelRenderer(this);
            Body.func_78793_a(2.9F, 0.5F, 0.0F);
            bone.func_78792_a(Body);
            Body.func_78784_a(0, 0).func_228303_a_(-5.75F, -2.0F, -2.0F, 6.0F, 9.0F, 4.0F, 0.0F, false);
        }


        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the root is drawn directly, and its attached children are drawn through it. A
            // part not attached under bone would not appear.
            bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes the three rotation angles, in radians, applied about the part's pivot.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Because cos(x + π) equals -cos(x), this arm swings opposite LeftArm. At limbSwing 0
            // with limbSwingAmount 1 it sits at -1 rad while LeftArm is at +1 rad. When the entity
            // stands still, limbSwingAmount scales the swing to zero.
            RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
            // The legs use frequency 1.0 instead of the arms' 0.6662, so they cycle faster than
            // the arms. The -1 factor makes LeftLeg move opposite RightLeg.
            LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;

            // Dividing by 180/π converts degrees to radians, so a 90 degree netHeadYaw becomes
            // about 1.5708 rad.
            this.Head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
            this.Head.field_78795_f = headPitch / (180f / (float) Math.PI);

            LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount; //0 is offset
            RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
        }
    }
}

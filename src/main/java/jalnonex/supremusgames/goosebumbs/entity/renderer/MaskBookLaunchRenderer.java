/*
 * Draws MaskBookLaunchItem.arrow entities on the client as a book model with three wing parts that
 * turn as the entity ages. On ModelRegistryEvent, ModelRegisterHandler gives RenderingRegistry a
 * factory that makes a CustomRender for each EntityRendererManager. Each
 * CustomRender.func_225623_a_ call builds a new ModelBookMonsterExit and turns matrixStackIn by
 * angles blended between the entity's previous and current values. It then poses the wings from
 * the entity's age plus partialTicks and draws the model with the texture from func_110775_a. The
 * constructor fixes the model's part tree; func_225597_a_ changes only the wings' field_78808_h.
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

import jalnonex.supremusgames.goosebumbs.item.MaskBookLaunchItem;

@OnlyIn(Dist.CLIENT)
public class MaskBookLaunchRenderer {


    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(MaskBookLaunchItem.arrow, renderManager -> new MaskBookLaunchRenderer.CustomRender(renderManager));
        }
    }
    @OnlyIn(Dist.CLIENT)
    public static class CustomRender extends EntityRenderer<MaskBookLaunchItem.ArrowCustomEntity> {
        /**
         * One static texture is shared by every CustomRender, and func_110775_a returns it for any
         * entity. Because func_225623_a_ picks its buffer through func_110775_a, this value
         * decides what the model is drawn with.
         */
        private static final ResourceLocation texture = new ResourceLocation("goosebumbs:textures/entities/bookmonsterbloodopen.png");
        public CustomRender(EntityRendererManager renderManager) {
            super(renderManager);
        }

        @Override
        public void func_225623_a_(MaskBookLaunchItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
            IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(func_110775_a(entityIn)));
            // The rotations up to func_227865_b_ apply only to this entity's model, and the two
            // calls must stay paired. The super call comes after the pair, so it gets
            // matrixStackIn in the state it arrived in.
            matrixStackIn.func_227860_a_();
            // func_219799_g blends field_70126_B toward field_70177_z by partialTicks, and then 90
            // is subtracted. With values 10 and 30 and partialTicks 0.5, the blend is 20 and the
            // turn is -70.
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90));
            // This is the same blend for field_70127_C toward field_70125_A, about another axis,
            // with 90 added. Values 0 and 20 with partialTicks 0.25 give 5, so the turn is 95.
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
            // The model is rebuilt on every call; func_225597_a_ turns its wings by the entity's age.
            EntityModel model = new ModelBookMonsterExit();
            // Adding partialTicks to field_70173_aa gives an age that moves between ticks. At 40
            // ticks and 0.5 the age is 40.5, and each wing's field_78808_h becomes 2.025. The
            // zeros fill arguments that func_225597_a_ never reads.
            model.func_225597_a_(entityIn, 0, 0, entityIn.field_70173_aa + partialTicks, 0, 0);
            // packedLightIn passes through unchanged. The four 1s are the red, green, blue and
            // alpha arguments of the model's func_225598_a_.
            model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
            matrixStackIn.func_227865_b_();
            super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        }

        @Override
        public ResourceLocation func_110775_a(MaskBookLaunchItem.ArrowCustomEntity entity) {
            return texture;
        }

    }
    /**
     * In the part tree, group holds cube_r1 to cube_r5, Wing2 and Wing3, with cube_r6 under Wing2
     * and cube_r7 under Wing3. Wing1 and its child cube_r8 have no parent. The constructor gives
     * the cube_rN parts fixed angles, while the Wing parts are turned only by func_225597_a_.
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
            // Both values are set before the first new ModelRenderer(this), because each
            // ModelRenderer copies them from the model when it is constructed.
            field_78090_t = 128;
            field_78089_u = 128;

            group = new ModelRenderer(this);
            group.func_78793_a(-8.0F, 14.0F, 8.0F);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(-14.0F, 1.0F, -11.0F);
            group.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.3927F, 0.0F, 1.5708F);
            // func_78784_a returns the same part, so each chain adds one box to cube_r1 with its
            // own offset. The first three floats place the box relative to the pivot set by
            // func_78793_a, and the next three give its size. The 0.0F and false leave the box
            // ungrown and unmirrored.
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
            // Wing1 is never added to group, so its pivot is not offset by group's. It is drawn
            // only by the second call in func_225598_a_, and without that call cube_r8 would not
            // appear.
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
            Wing1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // All three wings get the same angle, which is rewritten on every call and grows with
            // age without wrapping. For example, 30 ticks gives 1.5 and 60 ticks gives 3.0.
            Wing3.field_78808_h = ageInTicks / 20.f;
            Wing2.field_78808_h = ageInTicks / 20.f;
            Wing1.field_78808_h = ageInTicks / 20.f;
        }
    }
}

/*
 * Draws the projectile of type TestlaunchbookItem.arrow on the client as an open-book model whose
 * three wings turn as the projectile ages. Once subscribed to the event bus, ModelRegisterHandler
 * registers a factory that builds a CustomRender on ModelRegistryEvent. On each frame,
 * CustomRender gets a vertex buffer for its fixed texture and pushes a matrix. It then rotates to
 * the projectile's interpolated yaw and pitch, poses and draws a freshly built
 * ModelBookMonsterExit, and pops the matrix before handing off to the base renderer. The model
 * keeps no per-entity state, and its wing angles come only from the age value passed in.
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

import jalnonex.supremusgames.goosebumbs.item.TestlaunchbookItem;

@OnlyIn(value = Dist.CLIENT)
public class TestlaunchbookRenderer {
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(value = Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory is given a renderer manager and returns a new CustomRender bound to it.
            RenderingRegistry.registerEntityRenderingHandler(TestlaunchbookItem.arrow,
                                          renderManager -> new CustomRender(renderManager));
        }
    }

    /**
     * The texture is fixed, so every projectile of this type looks the same.
     */
    @OnlyIn(Dist.CLIENT)
    public static class CustomRender extends EntityRenderer<TestlaunchbookItem.ArrowCustomEntity> {

        //Open book monster texture
        private static final ResourceLocation texture = new ResourceLocation("goosebumbs:textures/entities/bookmonsterbloodopen.png");

        public CustomRender(EntityRendererManager renderManager) {
            super(renderManager);
        }

        //renders the launched book while it flies
        @Override
        public void func_225623_a_(TestlaunchbookItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {

            // The buffer's render type is built from func_110775_a, so the texture drawn here is
            // whatever that method returns.
            IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
            // The push confines the rotations below to this model, and the matching pop keeps them
            // out of the super call and any entity drawn later. The yaw rotation that follows uses
            // func_219799_g to interpolate from previous to current yaw by partialTicks. For
            // example, a previous yaw of 10, a current yaw of 20 and partialTicks 0.5 give 15 - 90
            // = -75 degrees.
            matrixStackIn.func_227860_a_();

            //turn the book to follow the projectile's yaw and pitch
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F)); //Y is up/down
            // Pitch is interpolated the same way and offset by 90 degrees about Z, so a projectile
            // with pitch 0 is turned 90 degrees here.
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A))); //Z for forward direction to face the book
            // A new model, with all its parts, is built on every frame, so nothing carries over
            // from one frame to the next.
            EntityModel model = new ModelBookMonsterExit(); //Open book model
            // Only ageInTicks affects this model. Adding partialTicks to the tick count keeps the
            // wing motion smooth between ticks.
            model.func_225597_a_(entityIn, 0, 0, entityIn.field_70173_aa + partialTicks, 0, 0);
            // Color multipliers of 1 leave the texture colors and opacity unchanged.
            model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);
            matrixStackIn.func_227865_b_();

            // Runs after the pop, so the base renderer works in the unrotated entity space.
            super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        }

        @Override
        public ResourceLocation func_110775_a(TestlaunchbookItem.ArrowCustomEntity entity) {
            // Returns the shared static location; nothing per entity selects a different texture.
            return texture;
        }
    }

    //open book with wings
    public static class ModelBookMonsterExit extends EntityModel<Entity> {

        /**
         * group is the root for the five page cubes and for Wing2 and Wing3. Wing1 is a separate
         * root and must be drawn on its own.
         */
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
            // The texture sheet is 128 by 128, and UV offsets such as 56,0 and 0,58 index into it.
            field_78090_t = 128;
            field_78089_u = 128;

            group = new ModelRenderer(this);
            group.func_78793_a(-8.0F, 14.0F, 8.0F);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(-14.0F, 1.0F, -11.0F);
            group.func_78792_a(cube_r1);
            // Angles are in radians: 1.5708 is 90 degrees, 0.7854 is 45 and 0.3927 is 22.5. Every
            // cube in this model gets the 90 degree turn about Z.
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

            // Wing2 has no boxes of its own. It is a pivot whose Z angle is set by func_225597_a_,
            // and it carries cube_r6 with it.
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
            // Wing1 is not added to group, so its pivot is in model space rather than relative to
            // group's pivot at (-8, 14, 8).
            Wing1.func_78793_a(3.0F, 24.0F, 1.0F);


            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(1.0F, 2.0F, 0.0F);
            Wing1.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.0F, 0.3927F, 1.5708F);
            cube_r8.func_78784_a(56, 0).func_228303_a_(-16.0405F, -11.0F, -2.6627F, 12.0F, 23.0F, 1.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // group draws its children, including Wing2 and Wing3. Wing1 needs this second call
            // because it has no parent.
            group.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Wing1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        /**
         * Sets a part's rest angles in radians. In this class it is called only from the
         * constructor.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            //pages turn steadily with the entity's age
            Wing3.field_78808_h = ageInTicks / 20.0F;
            // Each wing's Z angle is ageInTicks / 20 radians and grows without limit, so at
            // ageInTicks 40 it is 2 rad, about 115 degrees. All three wings get the same angle and
            // spin in step, each about its own pivot.
            Wing2.field_78808_h = ageInTicks / 20.0F;
            Wing1.field_78808_h = ageInTicks / 20.0F;
        }


    }
}

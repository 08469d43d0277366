/*
 * Supplies the client-side look of the gnome mob. A handler, when the model registry event fires,
 * binds GnomeEntity.entity to a MobRenderer that pairs one fixed texture with a hand-built box
 * model. The model constructor assembles a tree of ModelRenderer parts once: head, body, both arms
 * and both legs hang off a single Gnome root, and many small cube_r children carry pre-rotated
 * boxes. Drawing starts only at the root, so each part is shown through its chain of parents.
 * func_225597_a_ rewrites the head and limb angles from movement and look direction, and the
 * cube_r angles set in the constructor are never touched again.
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

import jalnonex.supremusgames.goosebumbs.entity.GnomeEntity;

/**
 * Holds no state of its own; it groups the registration handler and the model under one outer type
 * so the client-only marker covers both.
 */
@OnlyIn(Dist.CLIENT)
public class GnomeRenderer {

    /**
     * registerModels is an instance method, so nothing is registered until an object of this
     * class, not the class itself, is subscribed to the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Hands the registry a factory rather than a renderer. Each call receives the render
            // manager and builds a new MobRenderer with its own Modelgnome and a shadow size of
            // 0.4.
            RenderingRegistry.registerEntityRenderingHandler(GnomeEntity.entity,
                    (renderManager) -> new MobRenderer(renderManager, new Modelgnome(), 0.4f) {
                        @SuppressWarnings("deprecation")
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            // Every gnome maps to this one texture whatever the entity argument,
                            // read as namespace goosebumbs with a path under textures/entities.
                            return new ResourceLocation("goosebumbs:textures/entities/gnometexture.png");
                        }
                    });
        }
    }

    /**
     * Geometry is built once in the constructor. Per-frame state is limited to the angle fields
     * written by func_225597_a_, so the pose drawn is whatever the most recent call for the entity
     * being rendered wrote.
     */
    public static class Modelgnome extends EntityModel<Entity> {
        /**
         * Root of the part tree and the only part func_225598_a_ draws directly; every other field
         * is seen only because it is attached below it, directly or through Head, Hat or body.
         */
        private final ModelRenderer Gnome;
        private final ModelRenderer Head;
        /**
         * The cube_r fields only hold a fixed rotation for the boxes added to them. They are
         * numbered in construction order and grouped by parent: 1 to 6 on Head, 7 to 15 on Hat, 16
         * to 24 on body, 25 to 28 on RightArm, 29 to 31 on LeftArm, 32 to 34 on LeftLeg and 35 on
         * RightLeg.
         */
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer Hat;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer cube_r9;
        private final ModelRenderer cube_r10;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;
        private final ModelRenderer cube_r13;
        private final ModelRenderer cube_r14;
        private final ModelRenderer cube_r15;
        private final ModelRenderer body;
        private final ModelRenderer cube_r16;
        private final ModelRenderer cube_r17;
        private final ModelRenderer cube_r18;
        private final ModelRenderer cube_r19;
        private final ModelRenderer cube_r20;
        private final ModelRenderer cube_r21;
        private final ModelRenderer cube_r22;
        private final ModelRenderer cube_r23;
        private final ModelRenderer cube_r24;
        /**
         * RightArm, LeftArm, LeftLeg and RightLeg get no rotation in the constructor because
         * func_225597_a_ replaces their x angle on every call, as it does Head's x and y angles.
         */
        private final ModelRenderer RightArm;
        private final ModelRenderer cube_r25;
        private final ModelRenderer cube_r26;
        private final ModelRenderer cube_r27;
        private final ModelRenderer cube_r28;
        private final ModelRenderer LeftArm;
        private final ModelRenderer cube_r29;
        private final ModelRenderer cube_r30;
        private final ModelRenderer cube_r31;
        private final ModelRenderer LeftLeg;
        private final ModelRenderer cube_r32;
        private final ModelRenderer cube_r33;
        private final ModelRenderer cube_r34;
        private final ModelRenderer RightLeg;
        private final ModelRenderer cube_r35;

        public Modelgnome() {
            // The texture offsets given to the boxes below are read against this 64 by 64 sheet,
            // so changing these sizes shifts where every box samples its pixels.
            field_78090_t = 64;
            field_78089_u = 64;

            Gnome = new ModelRenderer(this);
            // Root pivot at y 24. Child pivots are offsets from their parent's, so Head at -13
            // lands at 24 - 13 = 11, and the legs sit near 24 - 1.75 = 22.25 and 24 - 3 = 21.
            Gnome.func_78793_a(0.0F, 24.0F, 0.0F);

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -13.0F, 2.0F);
            Gnome.func_78792_a(Head);
            // Boxes added straight to Head turn with it but carry no extra rotation. Each call
            // takes an origin, then a size, then a zero grow value and no mirroring, so this first
            // box spans 5 by 6 by 4 units starting at (-3, -3.75, -1.5).
            Head.func_78784_a(0, 0).func_228303_a_(-3.0F, -3.75F, -1.5F, 5.0F, 6.0F, 4.0F, 0.0F, false);
            Head.func_78784_a(10, 19).func_228303_a_(-2.0F, -2.25F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            Head.func_78784_a(14, 2).func_228303_a_(0.25F, -2.25F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            Head.func_78784_a(18, 38).func_228303_a_(-2.0F, -0.5F, -2.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            Head.func_78784_a(36, 36).func_228303_a_(-2.0F, -1.0F, -3.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            Head.func_78784_a(12, 10).func_228303_a_(-1.0F, -1.5F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            Head.func_78784_a(20, 29).func_228303_a_(-3.0F, 0.5F, -2.5F, 5.0F, 2.0F, 1.0F, 0.0F, false);

            // Each cube_r child follows the same steps: create it, set its pivot relative to the
            // parent, attach it, fix its angles with setRotationAngle, then add boxes. Skipping
            // the attach step would leave the part built but never drawn.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 1.0F, 1.0F);
            Head.func_78792_a(cube_r1);
            // 1.6144 radians is about 92.5 degrees about y, so the two boxes placed at z 1.88 and
            // z -3.37 swing from front and back round to the two sides of the pivot.
            setRotationAngle(cube_r1, 0.0F, 1.6144F, 0.0F);
            cube_r1.func_78784_a(16, 32).func_228303_a_(-1.0029F, -0.5F, 1.8809F, 4.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(16, 35).func_228303_a_(-1.0029F, -0.5F, -3.3691F, 4.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 1.0F, 1.0F);
            Head.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 1.624F, 0.6102F, 1.6013F);
            cube_r2.func_78784_a(24, 26).func_228303_a_(-3.4511F, -2.3222F, 1.6309F, 5.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r2.func_78784_a(8, 28).func_228303_a_(-3.4511F, -2.3222F, -3.3691F, 5.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, 1.0F, 1.0F);
            Head.func_78792_a(cube_r3);
            // cube_r3 and cube_r4 turn similar small boxes by -0.5672 and 0.6545 radians, about
            // -32.5 and 37.5 degrees, so the pair fan out to opposite sides.
            setRotationAngle(cube_r3, 0.0F, -0.5672F, 0.0F);
            cube_r3.func_78784_a(14, 0).func_228303_a_(-1.25F, -2.0F, -3.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, 1.0F, 1.0F);
            Head.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, 0.6545F, 0.0F);
            cube_r4.func_78784_a(0, 39).func_228303_a_(-1.0F, -2.0F, -4.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, 1.0F, 1.0F);
            Head.func_78792_a(cube_r5);
            // cube_r5 and cube_r6 tilt about z instead, by -0.3927 (-22.5 degrees) and 0.2182
            // (about 12.5 degrees), leaning their boxes in opposite directions.
            setRotationAngle(cube_r5, 0.0F, 0.0F, -0.3927F);
            cube_r5.func_78784_a(23, 40).func_228303_a_(1.3946F, -3.6272F, -2.75F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, 1.0F, 1.0F);
            Head.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.0F, 0.0F, 0.2182F);
            cube_r6.func_78784_a(0, 41).func_228303_a_(-3.4027F, -3.7844F, -2.75F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            Hat = new ModelRenderer(this);
            // Hat is a child of Head, so its pivot (0, -3.75, -2) is measured from the head pivot
            // and the hat follows every head turn written in func_225597_a_.
            Hat.func_78793_a(0.0F, -3.75F, -2.0F);
            Head.func_78792_a(Hat);
            Hat.func_78784_a(26, 34).func_228303_a_(-1.0F, -4.0F, 1.5F, 1.0F, 4.0F, 2.0F, 0.0F, false);
            Hat.func_78784_a(28, 43).func_228303_a_(-1.0F, -2.0F, 0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            Hat.func_78784_a(6, 37).func_228303_a_(-2.0F, -3.0F, 1.5F, 1.0F, 3.0F, 2.0F, 0.0F, false);
            Hat.func_78784_a(32, 36).func_228303_a_(0.0F, -3.0F, 1.5F, 1.0F, 3.0F, 2.0F, 0.0F, false);
            Hat.func_78784_a(38, 2).func_228303_a_(1.0F, -2.0F, 1.5F, 1.0F, 2.0F, 2.0F, 0.0F, false);
            Hat.func_78784_a(12, 37).func_228303_a_(-3.0F, -2.0F, 1.5F, 1.0F, 2.0F, 2.0F, 0.0F, false);
            Hat.func_78784_a(32, 43).func_228303_a_(-1.0F, -6.0F, 2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(-0.5F, 0.0F, 2.25F);
            Hat.func_78792_a(cube_r7);
            // cube_r7 to cube_r10 share one pivot and one identical 1 by 2 by 1 box and differ
            // only in y angle (-0.9599, -0.5672, 0.5672, 1.1345), fanning copies of the same piece
            // around the vertical axis.
            setRotationAngle(cube_r7, 0.0F, -0.9599F, 0.0F);
            cube_r7.func_78784_a(43, 18).func_228303_a_(-0.5F, -2.0F, -1.75F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(-0.5F, 0.0F, 2.25F);
            Hat.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.0F, -0.5672F, 0.0F);
            cube_r8.func_78784_a(43, 22).func_228303_a_(-0.5F, -2.0F, -1.75F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(-0.5F, 0.0F, 2.25F);
            Hat.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, 0.0F, 0.5672F, 0.0F);
            cube_r9.func_78784_a(0, 43).func_228303_a_(-0.5F, -2.0F, -1.75F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(-0.5F, 0.0F, 2.25F);
            Hat.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, 0.0F, 1.1345F, 0.0F);
            cube_r10.func_78784_a(10, 43).func_228303_a_(-0.5F, -2.0F, -1.75F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(-0.5F, 0.0F, 2.75F);
            Hat.func_78792_a(cube_r11);
            // An x of -π and a z of π together equal a vertical half turn, and with the y angle θ
            // between them the net turn is about π - θ. For cube_r11, θ = -0.0436 gives about
            // 3.185 radians, which places cube_r11 to cube_r15 on the far side of their pivot from
            // cube_r7 to cube_r10.
            setRotationAngle(cube_r11, -3.1416F, -0.0436F, 3.1416F);
            cube_r11.func_78784_a(24, 42).func_228303_a_(-0.5F, -2.0F, -1.75F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(-0.5F, 0.0F, 2.75F);
            Hat.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, -3.1416F, -1.1781F, 3.1416F);
            cube_r12.func_78784_a(20, 42).func_228303_a_(-0.5F, -2.0F, -1.75F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(-0.5F, 0.0F, 2.75F);
            Hat.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, -3.1416F, -0.6109F, 3.1416F);
            cube_r13.func_78784_a(16, 42).func_228303_a_(-0.5F, -2.0F, -1.75F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(-0.5F, 0.0F, 2.75F);
            Hat.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, -3.1416F, 0.5236F, 3.1416F);
            cube_r14.func_78784_a(42, 14).func_228303_a_(-0.5F, -2.0F, -1.75F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r15 = new ModelRenderer(this);
            cube_r15.func_78793_a(-0.5F, 0.0F, 2.75F);
            Hat.func_78792_a(cube_r15);
            setRotationAngle(cube_r15, -3.1416F, 0.9163F, 3.1416F);
            cube_r15.func_78784_a(0, 0).func_228303_a_(-0.5F, -2.0F, -1.75F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            body = new ModelRenderer(this);
            // body hangs from the root, not from Head, so head turns leave it still. Its pivot
            // sits at 24 - 8.5 = 15.5.
            body.func_78793_a(0.0F, -8.5F, 2.25F);
            Gnome.func_78792_a(body);
            body.func_78784_a(26, 9).func_228303_a_(-3.0F, -1.25F, -3.25F, 4.0F, 6.0F, 2.0F, 0.0F, false);
            body.func_78784_a(36, 30).func_228303_a_(-3.0F, 2.0F, -4.25F, 4.0F, 1.0F, 1.0F, 0.0F, false);
            body.func_78784_a(17, 40).func_228303_a_(-2.0F, 1.0F, -4.25F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            body.func_78784_a(40, 6).func_228303_a_(-2.0F, 3.0F, -4.25F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r16 = new ModelRenderer(this);
            cube_r16.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(cube_r16);
            // cube_r16 to cube_r19 all pivot at the body's own origin and each place one thin
            // 1-unit-high strip at y 2, set to headings of -2.5307, 2.7053, 0.8727 and -0.7418
            // radians about the vertical axis.
            setRotationAngle(cube_r16, 0.0F, -2.5307F, 0.0F);
            cube_r16.func_78784_a(38, 0).func_228303_a_(-3.75F, 2.0F, -2.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r17 = new ModelRenderer(this);
            cube_r17.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(cube_r17);
            setRotationAngle(cube_r17, 0.0F, 2.7053F, 0.0F);
            cube_r17.func_78784_a(38, 10).func_228303_a_(2.25F, 2.0F, -2.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r18 = new ModelRenderer(this);
            cube_r18.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(cube_r18);
            setRotationAngle(cube_r18, 0.0F, 0.8727F, 0.0F);
            cube_r18.func_78784_a(35, 28).func_228303_a_(-2.75F, 2.0F, -5.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r19 = new ModelRenderer(this);
            cube_r19.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(cube_r19);
            setRotationAngle(cube_r19, 0.0F, -0.7418F, 0.0F);
            cube_r19.func_78784_a(36, 8).func_228303_a_(-2.25F, 2.0F, -3.75F, 4.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r20 = new ModelRenderer(this);
            // cube_r20 to cube_r24 share pivot (-0.5, 2, -0.25) and carry 7-unit-tall panels.
            // cube_r20 and cube_r21 turn directly, while cube_r22 to cube_r24 use the ±π pair on x
            // and z, so cube_r22 at -0.2182 nets about π + 0.2182 = 3.36 radians.
            cube_r20.func_78793_a(-0.5F, 2.0F, -0.25F);
            body.func_78792_a(cube_r20);
            setRotationAngle(cube_r20, 0.0F, -0.2182F, 0.0F);
            cube_r20.func_78784_a(12, 19).func_228303_a_(-0.6947F, -4.25F, -2.3108F, 4.0F, 7.0F, 2.0F, 0.0F, false);

            cube_r21 = new ModelRenderer(this);
            cube_r21.func_78793_a(-0.5F, 2.0F, -0.25F);
            body.func_78792_a(cube_r21);
            setRotationAngle(cube_r21, 0.0F, 0.3927F, 0.0F);
            cube_r21.func_78784_a(24, 17).func_228303_a_(-3.5227F, -4.25F, -2.9064F, 4.0F, 7.0F, 2.0F, 0.0F, false);

            cube_r22 = new ModelRenderer(this);
            cube_r22.func_78793_a(-0.5F, 2.0F, -0.25F);
            body.func_78792_a(cube_r22);
            setRotationAngle(cube_r22, -3.1416F, -0.2182F, 3.1416F);
            cube_r22.func_78784_a(0, 19).func_228303_a_(-1.8625F, -4.25F, -3.8207F, 4.0F, 7.0F, 2.0F, 0.0F, false);

            cube_r23 = new ModelRenderer(this);
            cube_r23.func_78793_a(-0.5F, 2.0F, -0.25F);
            body.func_78792_a(cube_r23);
            setRotationAngle(cube_r23, -3.1416F, -0.6109F, 3.1416F);
            cube_r23.func_78784_a(18, 0).func_228303_a_(-2.6197F, -4.25F, -3.4207F, 4.0F, 7.0F, 2.0F, 0.0F, false);

            cube_r24 = new ModelRenderer(this);
            cube_r24.func_78793_a(-0.5F, 2.0F, -0.25F);
            body.func_78792_a(cube_r24);
            setRotationAngle(cube_r24, -3.1416F, 0.3491F, 3.1416F);
            cube_r24.func_78784_a(0, 10).func_228303_a_(-2.3062F, -4.25F, -1.2401F, 5.0F, 7.0F, 2.0F, 0.0F, false);
            cube_r24.func_78784_a(14, 10).func_228303_a_(-1.3062F, -4.25F, -3.2401F, 4.0F, 7.0F, 2.0F, 0.0F, false);

            RightArm = new ModelRenderer(this);
            // RightArm has no boxes of its own. Its pivot (-3.5, -10, 2.5), at about y 14 overall,
            // is the point the swing in func_225597_a_ turns around, and its four children add the
            // visible shapes.
            RightArm.func_78793_a(-3.5F, -10.0F, 2.5F);
            Gnome.func_78792_a(RightArm);

            cube_r25 = new ModelRenderer(this);
            cube_r25.func_78793_a(0.0F, 0.0F, 0.0F);
            RightArm.func_78792_a(cube_r25);
            setRotationAngle(cube_r25, -0.0873F, 0.0F, 0.0F);
            // A width of 0 on x makes this a flat 7 by 4 plane rather than a solid box.
            cube_r25.func_78784_a(0, 24).func_228303_a_(-3.5F, -3.25F, -6.0F, 0.0F, 7.0F, 4.0F, 0.0F, false);

            cube_r26 = new ModelRenderer(this);
            cube_r26.func_78793_a(0.0F, 0.0F, 0.0F);
            RightArm.func_78792_a(cube_r26);
            setRotationAngle(cube_r26, 1.867F, -1.4876F, -2.0875F);
            cube_r26.func_78784_a(38, 38).func_228303_a_(-3.5F, 1.0F, 3.75F, 2.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r27 = new ModelRenderer(this);
            cube_r27.func_78793_a(0.0F, 0.0F, 0.0F);
            RightArm.func_78792_a(cube_r27);
            setRotationAngle(cube_r27, 0.143F, -0.9795F, -0.3385F);
            cube_r27.func_78784_a(30, 4).func_228303_a_(-3.75F, 1.0F, 1.75F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            cube_r28 = new ModelRenderer(this);
            cube_r28.func_78793_a(0.0F, 0.0F, 0.0F);
            RightArm.func_78792_a(cube_r28);
            setRotationAngle(cube_r28, 0.0F, 0.0F, -0.6981F);
            cube_r28.func_78784_a(36, 19).func_228303_a_(-3.5F, -0.75F, -0.25F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            cube_r28.func_78784_a(36, 23).func_228303_a_(-1.75F, -0.75F, -0.25F, 2.0F, 2.0F, 2.0F, 0.0F, false);

            LeftArm = new ModelRenderer(this);
            // LeftArm pivots a quarter unit higher than RightArm, and its children shift their own
            // pivot by (-1, 1.25, 0). cube_r29, cube_r30 and cube_r31 reuse the box shapes of
            // cube_r27, cube_r28 and cube_r26, but with different angles and pivots, so the two
            // arms are not mirror copies.
            LeftArm.func_78793_a(3.0F, -10.25F, 2.5F);
            Gnome.func_78792_a(LeftArm);

            cube_r29 = new ModelRenderer(this);
            cube_r29.func_78793_a(-1.0F, 1.25F, 0.0F);
            LeftArm.func_78792_a(cube_r29);
            setRotationAngle(cube_r29, -1.1254F, -0.7208F, -1.3223F);
            cube_r29.func_78784_a(30, 0).func_228303_a_(-3.75F, 1.0F, 1.75F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            cube_r30 = new ModelRenderer(this);
            cube_r30.func_78793_a(-1.0F, 1.25F, 0.0F);
            LeftArm.func_78792_a(cube_r30);
            setRotationAngle(cube_r30, -0.7343F, -0.4366F, -2.5286F);
            cube_r30.func_78784_a(0, 35).func_228303_a_(-3.5F, -0.75F, -0.25F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            cube_r30.func_78784_a(36, 15).func_228303_a_(-1.75F, -0.75F, -0.25F, 2.0F, 2.0F, 2.0F, 0.0F, false);

            cube_r31 = new ModelRenderer(this);
            cube_r31.func_78793_a(-1.0F, 1.25F, 0.0F);
            LeftArm.func_78792_a(cube_r31);
            setRotationAngle(cube_r31, -1.7366F, -0.8129F, -0.4696F);
            cube_r31.func_78784_a(38, 32).func_228303_a_(-3.5F, 1.0F, 3.75F, 2.0F, 2.0F, 1.0F, 0.0F, false);

            LeftLeg = new ModelRenderer(this);
            // LeftLeg and RightLeg are placed separately at (1.25, -1.75, 2.25) and (-2.25, -3,
            // 2), so their pivots are not mirrored across x = 0.
            LeftLeg.func_78793_a(1.25F, -1.75F, 2.25F);
            Gnome.func_78792_a(LeftLeg);
            LeftLeg.func_78784_a(8, 31).func_228303_a_(-1.0F, -2.25F, -1.25F, 2.0F, 4.0F, 2.0F, 0.0F, false);
            LeftLeg.func_78784_a(5, 42).func_228303_a_(-1.0F, 0.75F, -2.25F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r32 = new ModelRenderer(this);
            cube_r32.func_78793_a(0.0F, 0.0F, -0.25F);
            LeftLeg.func_78792_a(cube_r32);
            // The leg children all tilt by -0.2182 radians, about -12.5 degrees, about x, angling
            // their small boxes at negative z relative to the upright leg box.
            setRotationAngle(cube_r32, -0.2182F, 0.0F, 0.0F);
            cube_r32.func_78784_a(28, 0).func_228303_a_(-0.5F, 0.0928F, -3.716F, 1.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r33 = new ModelRenderer(this);
            cube_r33.func_78793_a(-0.5F, -0.25F, 0.0F);
            LeftLeg.func_78792_a(cube_r33);
            setRotationAngle(cube_r33, -0.2182F, 0.0F, 0.0F);
            cube_r33.func_78784_a(40, 41).func_228303_a_(-0.5F, 0.8909F, -2.906F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r34 = new ModelRenderer(this);
            cube_r34.func_78793_a(0.0F, -0.75F, -0.25F);
            LeftLeg.func_78792_a(cube_r34);
            setRotationAngle(cube_r34, -0.2182F, 0.0F, 0.0F);
            cube_r34.func_78784_a(42, 2).func_228303_a_(-1.0F, 0.825F, -2.5537F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            RightLeg = new ModelRenderer(this);
            RightLeg.func_78793_a(-2.25F, -3.0F, 2.0F);
            Gnome.func_78792_a(RightLeg);
            RightLeg.func_78784_a(30, 30).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
            RightLeg.func_78784_a(34, 41).func_228303_a_(-1.0F, 2.0F, -2.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r35 = new ModelRenderer(this);
            cube_r35.func_78793_a(0.0F, 1.0F, 0.0F);
            RightLeg.func_78792_a(cube_r35);
            setRotationAngle(cube_r35, -0.2182F, 0.0F, 0.0F);
            cube_r35.func_78784_a(11, 41).func_228303_a_(-1.0F, 0.8368F, -2.6619F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r35.func_78784_a(28, 41).func_228303_a_(-1.0F, 0.3368F, -2.6619F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r35.func_78784_a(24, 9).func_228303_a_(-0.5F, 0.3368F, -3.6619F, 1.0F, 1.0F, 1.0F, 0.0F, false);
        }

        /**
         * Colour and alpha pass through unchanged to the root, which carries the stack and buffer
         * down through every attached part.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack,
                final IVertexBuilder iVertexBuilder, int packedLight, int packedOverlay,
                float red, float green, float blue,
                float alpha) {
            Gnome.func_228309_a_(matrixStack, iVertexBuilder, packedLight, packedOverlay, red, green,
                    blue, alpha);
        }

        /**
         * Writes all three angles at once, in radians, onto the given part. It replaces any
         * earlier values rather than adding to them, which is why the constructor calls it before
         * adding boxes and never again.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Every limb angle here is a product with limbSwingAmount, so at limbSwingAmount 0 all
         * four limbs return to x angle 0 while the head still follows its view values. The arms
         * share rate 0.6662, and the extra π in the right arm's phase puts it out of step with the
         * left arm. The legs share rate 1 with factors -1 and 1, so the left leg's angle is always
         * the exact negative of the right leg's. Head yaw and pitch come in as degrees.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                float netHeadYaw, float headPitch) {
            // Rotates the right arm
            RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // Rotates the left leg
            LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // Rotates the head
            this.Head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
            // Dividing by 180/π, about 57.2958, turns a headPitch of 30 into about 0.5236 radians;
            // the yaw line above converts netHeadYaw the same way.
            this.Head.field_78795_f = headPitch / (180f / (float) Math.PI);
            // Rotates the left arm
            this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // Rotates the right leg
            this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }

    }

}

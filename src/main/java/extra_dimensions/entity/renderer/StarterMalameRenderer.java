/*
 * Handles the client-side drawing of the starter malame entity. A nested event handler responds to
 * ModelRegistryEvent by registering a renderer factory that pairs the ModelStarterMalame mesh with
 * one fixed texture. The model class builds its mesh in the constructor as six root parts with
 * seventeen tilted sub-parts hung off them. Its render override draws only the roots, and its
 * angle method rewrites the rotations of the head and the four limb roots from the entity's
 * movement and look. The model's part fields are its only state: they are written once at
 * construction and then by the angle method on each call.
 */
package extra_dimensions.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import extra_dimensions.entity.StarterMalameEntity;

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

/**
 * Marked client-only, so nothing here may be referenced from code that also runs on a dedicated
 * server.
 */
@OnlyIn(Dist.CLIENT)
public class StarterMalameRenderer {
    public static class ModelRegisterHandler {
        /**
         * Being an instance method, this is invoked by the event bus only if an instance of
         * ModelRegisterHandler is registered on it. The lambda runs later with a render manager,
         * so each factory call builds a new MobRenderer and a new model.
         */
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(
                    StarterMalameEntity.entity, renderManager ->
                            new MobRenderer(renderManager, new ModelStarterMalame(), 0.5f){
                                // Ignores its argument, so every entity drawn by this renderer
                                // gets the same texture path. The part before the colon is the
                                // resource namespace the file must live under.
                                public ResourceLocation func_110775_a(Entity entity) {
                                    return new ResourceLocation("extra_dim:textures/entities/starter_malame2.png");
                                }
                            });

        }
    }

    public static class ModelStarterMalame extends EntityModel<Entity> {
        // One ModelRenderer for each part of the model
        private final ModelRenderer Head;
        /**
         * The roots are Head, PernaL, BrasoL2, PernaR, BrasoR2 and Body. Each field declared after
         * a root, up to the next root, is attached to that root as a child and keeps a fixed tilt
         * that the angle method never touches.
         */
        private final ModelRenderer PernaL;
        private final ModelRenderer PernaL_r1;
        private final ModelRenderer PernaL_r2;
        private final ModelRenderer PernaL_r3;
        private final ModelRenderer BrasoL2;
        private final ModelRenderer BrasoL_r1;
        private final ModelRenderer BrasoL_r2;
        private final ModelRenderer BrasoL_r3;
        private final ModelRenderer PernaR;
        /**
         * These three are children of PernaR, and the PernaL_r*_r1 fields below are children of
         * BrasoR2, whatever their names suggest.
         */
        private final ModelRenderer PernaR_r2_r1;
        private final ModelRenderer PernaR_r1_r1;
        private final ModelRenderer PernaR_r2_r2;
        private final ModelRenderer BrasoR2;
        private final ModelRenderer PernaL_r8_r1;
        private final ModelRenderer PernaL_r7_r1;
        private final ModelRenderer PernaL_r6_r1;
        /**
         * Body's five children carry Head-style names but hang off Body. They therefore do not
         * follow the head's yaw and pitch.
         */
        private final ModelRenderer Body;
        private final ModelRenderer Head_r3_r1;
        private final ModelRenderer Head_r4_r1;
        private final ModelRenderer Head_r5_r1;
        private final ModelRenderer Head_r2_r1;
        private final ModelRenderer Head_r1_r1;

        public ModelStarterMalame() {
            // Texture width and height, used to map the texture into pixel space
            this.field_78090_t = 64;
            this.field_78089_u = 64;

            Head = new ModelRenderer(this);
            // Head is a root, so its three boxes turn together when the angle method rewrites its
            // rotation. The constructor gives it no rotation, so that rewrite discards no base
            // pose.
            Head.func_78793_a(0.0F, 14.75F, 0.25F);
            Head.func_78784_a(26, 0).func_228303_a_(-2.005F, -3.6675F, -6.9825F, 4.0F, 4.0F, 1.0F, 0.0F, false);
            Head.func_78784_a(22, 13).func_228303_a_(-2.54F, -4.1025F, -6.4505F, 5.0F, 5.0F, 1.0F, 0.0F, false);
            Head.func_78784_a(0, 0).func_228303_a_(-4.01F, -5.6725F, -5.6525F, 8.0F, 8.0F, 5.0F, 0.0F, false);

            PernaL = new ModelRenderer(this);
            PernaL.func_78793_a(2.34F, 17.326F, 2.383F);


            PernaL_r1 = new ModelRenderer(this);
            // Child offsets are chained to the parent's. The -2.34 here undoes PernaL's 2.34,
            // bringing the child back to x 0, so the box's 1.56 reads in the model's own x.
            // PernaR's children mirror this with +2.34 against -2.34.
            PernaL_r1.func_78793_a(-2.34F, 5.6477F, -2.981F);
            PernaL.func_78792_a(PernaL_r1);
            // Angles are in radians, matching the degree-to-radian conversion in the angle method.
            // Here -0.1745 is about -10 degrees, 0.0873 about 5 degrees and -0.3491 about -20
            // degrees.
            setRotationAngle(PernaL_r1, -0.1745F, 0.0F, 0.0F);
            PernaL_r1.func_78784_a(26, 5).func_228303_a_(1.56F, -6.793F, 1.33F, 1.0F, 4.0F, 2.0F, 0.0F, false);

            PernaL_r2 = new ModelRenderer(this);
            PernaL_r2.func_78793_a(-2.34F, 5.8278F, -2.6939F);
            PernaL.func_78792_a(PernaL_r2);
            setRotationAngle(PernaL_r2, 0.0873F, 0.0F, 0.0F);
            PernaL_r2.func_78784_a(18, 28).func_228303_a_(1.56F, -2.5019F, 2.2174F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            PernaL_r3 = new ModelRenderer(this);
            PernaL_r3.func_78793_a(-0.18F, 6.6326F, -0.4851F);
            PernaL.func_78792_a(PernaL_r3);
            setRotationAngle(PernaL_r3, 0.0F, 0.0F, 0.0F);
            PernaL_r3.func_78784_a(6, 28).func_228303_a_(-0.6F, -0.8F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            BrasoL2 = new ModelRenderer(this);
            BrasoL2.func_78793_a(4.655F, 13.8028F, -4.0607F);
            // A quarter turn of -1.5708 rad about y. The angle method only rewrites BrasoL2's x
            // rotation, so this turn stays in force while the arm swings.
            setRotationAngle(BrasoL2, 0.0F, -1.5708F, 0.0F);


            BrasoL_r1 = new ModelRenderer(this);
            BrasoL_r1.func_78793_a(-4.655F, 10.4151F, 3.6212F);
            BrasoL2.func_78792_a(BrasoL_r1);
            setRotationAngle(BrasoL_r1, -0.1745F, 0.0F, 0.0F);
            // Each arm child carries two boxes 2.66 apart in x (6.714 and 4.054) that share one
            // tilt.
            BrasoL_r1.func_78784_a(18, 32).func_228303_a_(6.714F, -7.123F, -5.453F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            BrasoL_r1.func_78784_a(22, 32).func_228303_a_(4.054F, -7.123F, -5.453F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            BrasoL_r2 = new ModelRenderer(this);
            BrasoL_r2.func_78793_a(-4.655F, 9.9946F, 1.2246F);
            BrasoL2.func_78792_a(BrasoL_r2);
            setRotationAngle(BrasoL_r2, -0.3491F, 0.0F, 0.0F);
            BrasoL_r2.func_78784_a(30, 19).func_228303_a_(6.714F, -9.1099F, -4.1254F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            BrasoL_r2.func_78784_a(30, 23).func_228303_a_(4.054F, -9.1099F, -4.1254F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            BrasoL_r3 = new ModelRenderer(this);
            BrasoL_r3.func_78793_a(-4.655F, 8.7551F, 3.8283F);
            BrasoL2.func_78792_a(BrasoL_r3);
            setRotationAngle(BrasoL_r3, 0.0873F, 0.0F, 0.0F);
            BrasoL_r3.func_78784_a(22, 28).func_228303_a_(6.714F, -4.197F, -4.522F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            BrasoL_r3.func_78784_a(26, 28).func_228303_a_(4.054F, -4.197F, -4.522F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            PernaR = new ModelRenderer(this);
            PernaR.func_78793_a(-2.34F, 17.326F, 2.383F);


            PernaR_r2_r1 = new ModelRenderer(this);
            PernaR_r2_r1.func_78793_a(2.34F, 5.6477F, -2.981F);
            PernaR.func_78792_a(PernaR_r2_r1);
            setRotationAngle(PernaR_r2_r1, -0.1745F, 0.0F, 0.0F);
            PernaR_r2_r1.func_78784_a(0, 28).func_228303_a_(-2.43F, -6.793F, 1.33F, 1.0F, 4.0F, 2.0F, 0.0F, false);

            PernaR_r1_r1 = new ModelRenderer(this);
            PernaR_r1_r1.func_78793_a(2.34F, 5.8278F, -2.6939F);
            PernaR.func_78792_a(PernaR_r1_r1);
            setRotationAngle(PernaR_r1_r1, 0.0873F, 0.0F, 0.0F);
            PernaR_r1_r1.func_78784_a(30, 27).func_228303_a_(-2.43F, -2.5019F, 2.2174F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            PernaR_r2_r2 = new ModelRenderer(this);
            PernaR_r2_r2.func_78793_a(0.51F, 6.5326F, -0.4851F);
            PernaR.func_78792_a(PernaR_r2_r2);
            setRotationAngle(PernaR_r2_r2, 0.0F, 0.0F, 0.0F);
            PernaR_r2_r2.func_78784_a(12, 28).func_228303_a_(-0.6F, -0.7F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            BrasoR2 = new ModelRenderer(this);
            BrasoR2.func_78793_a(-4.522F, 14.0053F, -2.6853F);
            // Mirrors BrasoL2 with +1.5708. The y value survives animation for the same reason.
            setRotationAngle(BrasoR2, 0.0F, 1.5708F, 0.0F);


            PernaL_r8_r1 = new ModelRenderer(this);
            PernaL_r8_r1.func_78793_a(4.522F, 9.9817F, 2.266F);
            BrasoR2.func_78792_a(PernaL_r8_r1);
            setRotationAngle(PernaL_r8_r1, -0.1745F, 0.0F, 0.0F);
            // Uses the same three tilts as BrasoL2's children (-10, -20 and +5 degrees), with the
            // box x values moved to negatives for the other side.
            PernaL_r8_r1.func_78784_a(32, 5).func_228303_a_(-6.187F, -7.123F, -4.123F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            PernaL_r8_r1.func_78784_a(32, 9).func_228303_a_(-3.527F, -7.123F, -4.123F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            PernaL_r7_r1 = new ModelRenderer(this);
            PernaL_r7_r1.func_78793_a(4.522F, 9.3372F, -0.0705F);
            BrasoR2.func_78792_a(PernaL_r7_r1);
            setRotationAngle(PernaL_r7_r1, -0.3491F, 0.0F, 0.0F);
            PernaL_r7_r1.func_78784_a(14, 31).func_228303_a_(-6.187F, -9.1099F, -2.7955F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            PernaL_r7_r1.func_78784_a(30, 31).func_228303_a_(-3.527F, -9.1099F, -2.7955F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            PernaL_r6_r1 = new ModelRenderer(this);
            PernaL_r6_r1.func_78793_a(4.522F, 8.6685F, 2.458F);
            BrasoR2.func_78792_a(PernaL_r6_r1);
            setRotationAngle(PernaL_r6_r1, 0.0873F, 0.0F, 0.0F);
            PernaL_r6_r1.func_78784_a(6, 31).func_228303_a_(-6.187F, -4.197F, -3.192F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            PernaL_r6_r1.func_78784_a(10, 31).func_228303_a_(-3.527F, -4.197F, -3.192F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            Body = new ModelRenderer(this);
            // Body is never written by the angle method, so it and its children keep exactly the
            // pose built here.
            Body.func_78793_a(0.0F, 16.7672F, 1.0258F);


            Head_r3_r1 = new ModelRenderer(this);
            Head_r3_r1.func_78793_a(0.2F, 4.9951F, -5.3035F);
            Body.func_78792_a(Head_r3_r1);
            // -0.5672 rad is about -32.5 degrees. Head_r4_r1 shares this tilt so that its small
            // box stays aligned with this one.
            setRotationAngle(Head_r3_r1, -0.5672F, 0.0F, 0.0F);
            Head_r3_r1.func_78784_a(0, 13).func_228303_a_(-3.675F, -11.847F, -2.527F, 7.0F, 4.0F, 4.0F, 0.0F, false);

            Head_r4_r1 = new ModelRenderer(this);
            Head_r4_r1.func_78793_a(0.2F, 4.4891F, -4.9811F);
            Body.func_78792_a(Head_r4_r1);
            setRotationAngle(Head_r4_r1, -0.5672F, 0.0F, 0.0F);
            Head_r4_r1.func_78784_a(23, 15).func_228303_a_(-0.675F, -11.847F, -1.527F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            Head_r5_r1 = new ModelRenderer(this);
            // Uses the same texture origin (23, 15) as Head_r4_r1, so the two small boxes show the
            // same texture region.
            Head_r5_r1.func_78793_a(0.025F, -3.2464F, 2.8787F);
            Body.func_78792_a(Head_r5_r1);
            // -0.9599 rad is about -55 degrees, and Head_r2_r1 uses the same value.
            setRotationAngle(Head_r5_r1, -0.9599F, 0.0F, 0.0F);
            Head_r5_r1.func_78784_a(23, 15).func_228303_a_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            Head_r2_r1 = new ModelRenderer(this);
            Head_r2_r1.func_78793_a(0.06F, -1.9201F, 1.4606F);
            Body.func_78792_a(Head_r2_r1);
            setRotationAngle(Head_r2_r1, -0.9599F, 0.0F, 0.0F);
            Head_r2_r1.func_78784_a(0, 21).func_228303_a_(-2.5F, -2.0F, -1.5F, 5.0F, 4.0F, 3.0F, 0.0F, false);

            Head_r1_r1 = new ModelRenderer(this);
            Head_r1_r1.func_78793_a(0.2F, 0.8814F, -4.6621F);
            Body.func_78792_a(Head_r1_r1);
            // -1.3526 rad is about -77.5 degrees, the steepest tilt in the model.
            setRotationAngle(Head_r1_r1, -1.3526F, 0.0F, 0.0F);
            Head_r1_r1.func_78784_a(16, 21).func_228303_a_(-2.105F, -8.921F, -1.064F, 4.0F, 4.0F, 3.0F, 0.0F, false);

        }

        /**
         * Draws only the six roots; drawing a part also draws the parts attached to it. A new
         * child must therefore be attached through func_78792_a, while a new root must be added to
         * this list or it is never drawn. Light, overlay and colour are passed through unchanged.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            PernaL.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            BrasoL2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            PernaR.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            BrasoR2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        // Sets the rotation angles of a model part
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            // Overwrites all three axes, so a later call replaces earlier angles rather than
            // adding to them.
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Ignores entity and ageInTicks. Because it assigns absolute values, nothing accumulates
         * between calls.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Head follows the look direction; degrees to radians
            Head.field_78796_g = netHeadYaw / (float) (180 / Math.PI);
            // For example, a netHeadYaw of 90 gives 90 / 57.2958 ≈ 1.5708 rad. headPitch drives
            // the x axis in the same way.
            Head.field_78795_f = headPitch / (float) (180 / Math.PI);

            // Arms swing in opposite phase, legs swing against each other
            this.BrasoL2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

            // The legs use limbSwing at multiplier 1.0, and the sign flip keeps them equal and
            // opposite. If func_76134_b returns 0.8 and limbSwingAmount is 0.5, PernaR gets 0.4
            // and PernaL gets -0.4.
            this.PernaR.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

            this.PernaL.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

            // The π added inside the call offsets BrasoR2 from BrasoL2. The arms take limbSwing at
            // 0.6662 of the legs' rate, so arm and leg swings drift relative to each other. When
            // limbSwingAmount is 0, all four x rotations become 0, the same as their constructed
            // values.
            this.BrasoR2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
        }
    }
}

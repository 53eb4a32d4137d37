/*
 * Registers a client-only mob renderer for the Starterman entity and defines the jointed box model
 * it draws. When Forge fires ModelRegistryEvent, ModelRegisterHandler binds the entity type to a
 * MobRenderer that pairs a new ModelStarterman with one fixed texture. ModelStarterman builds its
 * tree of parts once, in its constructor. On each frame the renderer first calls func_225597_a_ to
 * pose the head and legs, then func_225598_a_ to draw the six root parts, and the root parts draw
 * their children.
 */
package extra_dimensions.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import extra_dimensions.entity.StartermanEntity;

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
 * Marked client-only, so a dedicated server never loads this class or its nested types, and
 * server-side code must not reference them.
 */
@OnlyIn(Dist.CLIENT)
public class StartermanRenderer {
    /**
     * Its subscriber method is not static, so an instance of this handler, not the class, must be
     * registered on the event bus for registerModels to run.
     */
    public static class ModelRegisterHandler {
        /**
         * Register a model to be the one used when the entity is rendered.
         * @param event ModelRegistryEvent
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(final ModelRegistryEvent event) {
            // The lambda is a factory that Forge calls with the render manager when renderers are
            // built, and each call makes a fresh ModelStarterman. The 0.8F is the radius of the
            // shadow that MobRenderer draws under the mob.
            RenderingRegistry.registerEntityRenderingHandler(StartermanEntity.entity, renderManager -> new MobRenderer(renderManager, new StartermanRenderer.ModelStarterman(), 0.8F) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // Every Starterman gets this same sheet, whatever its state. The part before
                    // the colon is the extra_dim namespace and the rest is the path inside that
                    // namespace's assets.
                    return new ResourceLocation("extra_dim:textures/entities/textureenderman.png");
                }
            });
        }
    }

    /**
     * Parts added with func_78792_a are children, and their pivot and rotation are taken relative
     * to their parent, so moving or tilting a parent carries all of its children with it.
     */
    public static class ModelStarterman extends EntityModel<Entity> {
        /**
         * Only body, head, the two arms and the two legs are drawn directly. The _r fields and
         * olho exist only as children that hold pre-tilted boxes.
         */
        private final ModelRenderer body;
        private final ModelRenderer body_r1;
        private final ModelRenderer body_r2;
        private final ModelRenderer body_r3;
        private final ModelRenderer body_r4;
        private final ModelRenderer head;
        private final ModelRenderer olho;
        private final ModelRenderer right_arm;
        private final ModelRenderer right_arm_r1;
        private final ModelRenderer left_arm;
        private final ModelRenderer left_arm_r1;
        private final ModelRenderer right_leg;
        private final ModelRenderer right_leg_r1;
        private final ModelRenderer right_leg_r2;
        private final ModelRenderer left_leg;
        private final ModelRenderer left_leg_r1;
        private final ModelRenderer left_leg_r2;

        public ModelStarterman() {
            // The texture sheet is 64x64, and each texture offset plus the box's unwrapped
            // footprint must fit inside it. For example, body_r1 at (24, 24) with an 8x4x4 box
            // unwraps to 2*(8+4)=24 wide and 4+4=8 tall, covering u 24–48 and v 24–32.
            field_78090_t = 64;
            field_78089_u = 64;

            body = new ModelRenderer(this);
            // The 0.1745 rad tilt (about 10 degrees) set just below stays in place, because the
            // animation code never writes body's angles.
            body.func_78793_a(0.0F, -20.0F, -2.0F);
            setRotationAngle(body, 0.1745F, 0.0F, 0.0F);


            body_r1 = new ModelRenderer(this);
            body_r1.func_78793_a(0.0F, 15.3F, 0.3F);
            // Child pivots are offsets from body's pivot: 15.3 puts body_r1's pivot at y -4.7 in
            // model space. Each child's own small tilt adds to body's tilt.
            body.func_78792_a(body_r1);
            setRotationAngle(body_r1, -0.0436F, 0.0F, 0.0F);
            body_r1.func_78784_a(24, 24).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 4.0F, 4.0F, 0.0F, false);

            body_r2 = new ModelRenderer(this);
            body_r2.func_78793_a(0.0F, 11.7F, 0.6F);
            body.func_78792_a(body_r2);
            setRotationAngle(body_r2, 0.0873F, 0.0F, 0.0F);
            body_r2.func_78784_a(24, 16).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 4.0F, 4.0F, 0.0F, false);

            body_r3 = new ModelRenderer(this);
            body_r3.func_78793_a(0.0F, 4.0F, 0.0F);
            body.func_78792_a(body_r3);
            setRotationAngle(body_r3, 0.1745F, 0.0F, 0.0F);
            body_r3.func_78784_a(32, 47).func_228303_a_(-2.0F, -4.0F, -1.0F, 4.0F, 5.0F, 2.0F, 0.0F, false);

            body_r4 = new ModelRenderer(this);
            body_r4.func_78793_a(0.0F, 6.0F, 0.0F);
            body.func_78792_a(body_r4);
            setRotationAngle(body_r4, 0.1745F, 0.0F, 0.0F);
            body_r4.func_78784_a(0, 16).func_228303_a_(-4.0F, -4.0F, -2.0F, 8.0F, 5.0F, 4.0F, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -18.9F, -2.2F);
            // The 0.5236 rad pitch (30 degrees) is only the starting pose: func_225597_a_
            // overwrites the head's X and Y angles with the look direction on every frame.
            setRotationAngle(head, 0.5236F, 0.0F, 0.0F);
            head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

            olho = new ModelRenderer(this);
            olho.func_78793_a(0.0F, -4.0F, -1.0F);
            // As a child of head, olho turns with the head. Its boxes start at z -3.4 to -4.0, and
            // olho's own pivot adds -1, so they span about z -5 to -3.4, on and just in front of
            // the head box's front face at z -4.
            head.func_78792_a(olho);
            olho.func_78784_a(14, 44).func_228303_a_(-2.0F, -2.0F, -3.8F, 4.0F, 4.0F, 1.0F, 0.0F, false);
            olho.func_78784_a(1, 44).func_228303_a_(-2.5F, -2.5F, -3.4F, 5.0F, 5.0F, 1.0F, 0.0F, false);
            olho.func_78784_a(3, 44).func_228303_a_(-1.5F, -3.5F, -3.4F, 3.0F, 7.0F, 1.0F, 0.0F, false);
            olho.func_78784_a(3, 44).func_228303_a_(-1.5F, -3.0F, -3.4F, 3.0F, 6.0F, 1.0F, 0.0F, false);
            olho.func_78784_a(16, 42).func_228303_a_(-1.0F, -3.0F, -3.8F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            olho.func_78784_a(16, 42).func_228303_a_(-1.0F, 2.0F, -3.8F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            olho.func_78784_a(44, 47).func_228303_a_(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);

            right_arm = new ModelRenderer(this);
            right_arm.func_78793_a(-5.0F, -17.0F, 0.0F);
            setRotationAngle(right_arm, 0.0873F, 0.0F, 0.0F);
            right_arm.func_78784_a(16, 25).func_228303_a_(-1.0F, -1.3F, -3.4F, 2.0F, 15.0F, 2.0F, 0.0F, false);

            right_arm_r1 = new ModelRenderer(this);
            // The x offset of 5 cancels right_arm's pivot x of -5, which puts the child pivot on
            // the centre line at x 0. The box's x of -6 then moves it back to the right side;
            // left_arm_r1 mirrors this with -5 and +4.
            right_arm_r1.func_78793_a(5.0F, 35.6F, -4.3F);
            right_arm.func_78792_a(right_arm_r1);
            setRotationAngle(right_arm_r1, -0.0873F, 0.0F, 0.0F);
            right_arm_r1.func_78784_a(32, 0).func_228303_a_(-6.0F, -22.1F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

            left_arm = new ModelRenderer(this);
            left_arm.func_78793_a(5.0F, -17.0F, 0.0F);
            setRotationAngle(left_arm, 0.0873F, 0.0F, 0.0F);
            left_arm.func_78784_a(24, 32).func_228303_a_(-1.0F, -1.3F, -3.4F, 2.0F, 15.0F, 2.0F, 0.0F, false);

            left_arm_r1 = new ModelRenderer(this);
            left_arm_r1.func_78793_a(-5.0F, 35.6F, -4.3F);
            left_arm.func_78792_a(left_arm_r1);
            setRotationAngle(left_arm_r1, -0.0873F, 0.0F, 0.0F);
            left_arm_r1.func_78784_a(32, 32).func_228303_a_(4.0F, -22.1F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

            right_leg = new ModelRenderer(this);
            // right_leg has no boxes and no rotation of its own. It is the swing pivot for its two
            // children, and func_225597_a_ sets its X angle on every frame.
            right_leg.func_78793_a(-2.0F, -6.0F, 0.0F);
            

            right_leg_r1 = new ModelRenderer(this);
            // Child pivot y 30 added to the hip at -6 lands at y 24. right_leg_r2's box then spans
            // y -6 to 11 and right_leg_r1's spans 11 to 24, two segments that meet at y 11, each
            // tilted about 2.5 degrees the opposite way.
            right_leg_r1.func_78793_a(2.0F, 30.0F, 0.0F);
            right_leg.func_78792_a(right_leg_r1);
            setRotationAngle(right_leg_r1, 0.0436F, 0.0F, 0.0F);
            right_leg_r1.func_78784_a(40, 0).func_228303_a_(-3.0F, -13.0F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

            right_leg_r2 = new ModelRenderer(this);
            right_leg_r2.func_78793_a(2.0F, 30.0F, -1.1F);
            right_leg.func_78792_a(right_leg_r2);
            setRotationAngle(right_leg_r2, -0.0436F, 0.0F, 0.0F);
            right_leg_r2.func_78784_a(0, 25).func_228303_a_(-3.0F, -30.0F, -1.0F, 2.0F, 17.0F, 2.0F, 0.0F, false);

            left_leg = new ModelRenderer(this);
            left_leg.func_78793_a(2.0F, -6.0F, 0.0F);

            left_leg_r1 = new ModelRenderer(this);
            left_leg_r1.func_78793_a(-2.0F, 30.0F, 0.0F);
            left_leg.func_78792_a(left_leg_r1);
            setRotationAngle(left_leg_r1, 0.0436F, 0.0F, 0.0F);
            left_leg_r1.func_78784_a(40, 32).func_228303_a_(1.0F, -13.0F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

            left_leg_r2 = new ModelRenderer(this);
            left_leg_r2.func_78793_a(-2.0F, 30.0F, -1.1F);
            left_leg.func_78792_a(left_leg_r2);
            setRotationAngle(left_leg_r2, -0.0436F, 0.0F, 0.0F);
            left_leg_r2.func_78784_a(8, 25).func_228303_a_(1.0F, -30.0F, -1.0F, 2.0F, 17.0F, 2.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the six root parts are drawn here, and each one draws its children after
            // applying its own pivot and rotation; that is how body_r1–4, olho and the _r pieces
            // appear. Light, overlay and colour pass through unchanged.
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        /**
         * Writes all three angles in radians, replacing the old values rather than adding to them.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {    
            // The legs swing in opposite phase: with limbSwing 0 and limbSwingAmount 1, left_leg
            // gets cos(0)*-1 = -1 rad and right_leg gets +1 rad. A limbSwingAmount of 0 leaves
            // both legs at 0.
            this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // degrees to radians
            this.head.field_78796_g = netHeadYaw / 57.295776F;
            // For example, a headPitch of 30 degrees becomes 30/57.295776 ≈ 0.5236 rad, the same
            // value the constructor set.
            this.head.field_78795_f = headPitch / 57.295776F;
            this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}

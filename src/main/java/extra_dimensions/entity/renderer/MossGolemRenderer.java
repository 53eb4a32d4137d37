/*
 * Registers a client-side renderer for the moss golem entity and defines its block model. When the
 * model registry event fires, registerModels binds a factory to the entity type, and that factory
 * wraps a new ModelMossGolem in a MobRenderer with one fixed texture. The model's constructor
 * builds six part renderers once. On each frame, the angle method writes head and limb rotations
 * into those parts, and the render method then draws all six with the caller's matrix stack,
 * buffer, light and colour.
 */
package extra_dimensions.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import extra_dimensions.entity.MossGolemEntity;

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

@OnlyIn(Dist.CLIENT)
public class MossGolemRenderer {

    /**
     * registerModels is an instance method, so an instance of this class, not the class itself,
     * must be registered on the event bus for the subscription to fire.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory that runs when the render manager builds renderers, not at
            // registration, and each call creates a new model instance; 0.9f is the shadow radius
            // given to MobRenderer.
            RenderingRegistry.registerEntityRenderingHandler(MossGolemEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelMossGolem(), 0.9f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Every golem gets the same texture, whatever entity is passed in, because
                        // the argument is ignored.
                        return new ResourceLocation("extra_dim:textures/entities/texturemoss.png");
                    }
                };
            });
        }
    }

    /**
     * Coordinates are in model pixels with y growing downward. For each part the pivot is set
     * first, then boxes are added relative to that pivot, each after choosing its texture origin
     * on the sheet.
     */
    public static class ModelMossGolem extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer right_arm;
        private final ModelRenderer left_arm;
        private final ModelRenderer right_leg;
        private final ModelRenderer left_leg;

        public ModelMossGolem() {
            // The texture size must match the image so that offsets such as (66, 47) map to the
            // intended region of the 128 by 128 sheet.
            field_78090_t = 128;
            field_78089_u = 128;

            body = new ModelRenderer(this);
            // The body, head and both arms share pivot height -7, so an x rotation of an arm
            // swings it about a horizontal line at that height.
            body.func_78793_a(0.0F, -7.0F, 0.0F);
            body.func_78784_a(0, 20).func_228303_a_(-7.0F, -2.0F, -5.0F, 14.0F, 11.0F, 9.0F, 0.0F, false);
            body.func_78784_a(0, 40).func_228303_a_(-7.0F, 12.0F, -5.0F, 14.0F, 4.0F, 9.0F, 0.0F, false);
            body.func_78784_a(32, 85).func_228303_a_(-8.0F, -3.0F, -7.0F, 1.0F, 11.0F, 1.0F, 0.0F, false);
            body.func_78784_a(58, 0).func_228303_a_(-7.0F, -3.0F, -7.0F, 1.0F, 16.0F, 1.0F, 0.0F, false);
            body.func_78784_a(44, 85).func_228303_a_(-6.0F, -3.0F, -7.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);
            body.func_78784_a(36, 85).func_228303_a_(6.0F, -3.0F, -7.0F, 1.0F, 11.0F, 1.0F, 0.0F, false);
            body.func_78784_a(62, 0).func_228303_a_(7.0F, -3.0F, -7.0F, 1.0F, 16.0F, 1.0F, 0.0F, false);
            body.func_78784_a(48, 78).func_228303_a_(4.0F, -4.0F, -7.0F, 4.0F, 1.0F, 9.0F, 0.0F, false);
            body.func_78784_a(18, 53).func_228303_a_(4.0F, -4.0F, 2.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            body.func_78784_a(58, 17).func_228303_a_(5.0F, -4.0F, 3.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            body.func_78784_a(40, 85).func_228303_a_(5.0F, -4.0F, 5.0F, 1.0F, 9.0F, 1.0F, 0.0F, false);
            body.func_78784_a(0, 87).func_228303_a_(-8.0F, -4.0F, -7.0F, 3.0F, 1.0F, 6.0F, 0.0F, false);
            body.func_78784_a(66, 47).func_228303_a_(-7.0F, -4.0F, -1.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);
            body.func_78784_a(66, 51).func_228303_a_(-7.0F, -4.0F, 2.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            body.func_78784_a(48, 88).func_228303_a_(4.0F, -3.0F, -7.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);
            body.func_78784_a(0, 0).func_228303_a_(-9.0F, -3.0F, -6.0F, 18.0F, 9.0F, 11.0F, 0.0F, false);
            // The 0.5 grow value inflates this box by half a pixel on every side, so its 9 by 6 by
            // 6 size draws as 10 by 7 by 7 while keeping the same texture mapping.
            body.func_78784_a(66, 23).func_228303_a_(-4.5F, 9.0F, -3.0F, 9.0F, 6.0F, 6.0F, 0.5F, false);

            head = new ModelRenderer(this);
            // The head pivot sits 2 pixels forward of the body pivot, so yaw and pitch turn the
            // head about that point.
            head.func_78793_a(0.0F, -7.0F, -2.0F);
            head.func_78784_a(18, 55).func_228303_a_(-4.0F, -12.0F, -5.5F, 8.0F, 10.0F, 8.0F, 0.0F, false);
            head.func_78784_a(55, 86).func_228303_a_(-4.0F, -11.0F, -6.0F, 8.0F, 2.0F, 1.0F, 0.0F, false);
            head.func_78784_a(57, 86).func_228303_a_(-3.0F, -12.0F, -6.0F, 6.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(57, 86).func_228303_a_(-3.0F, -9.0F, -6.0F, 6.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(60, 85).func_228303_a_(-1.0F, -7.0F, -7.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

            right_arm = new ModelRenderer(this);
            right_arm.func_78793_a(0.0F, -7.0F, 0.0F);
            // Each arm is a 29-pixel limb starting at y -2.5, plus a wider 6 by 16 by 7 box from
            // 11.5 that wraps its lower end.
            right_arm.func_78784_a(0, 53).func_228303_a_(-13.0F, -2.5F, -3.0F, 4.0F, 29.0F, 5.0F, 0.0F, false);
            right_arm.func_78784_a(50, 55).func_228303_a_(-14.0F, 11.5F, -4.0F, 6.0F, 16.0F, 7.0F, 0.0F, false);

            left_arm = new ModelRenderer(this);
            left_arm.func_78793_a(0.0F, -7.0F, 0.0F);
            left_arm.func_78784_a(46, 20).func_228303_a_(9.0F, -2.5F, -3.0F, 4.0F, 29.0F, 6.0F, 0.0F, false);
            left_arm.func_78784_a(66, 0).func_228303_a_(8.0F, 11.5F, -4.0F, 6.0F, 16.0F, 7.0F, 0.0F, false);

            right_leg = new ModelRenderer(this);
            // The leg boxes start 3 pixels above the pivot, at y 8, which overlaps the lower body
            // block ending at 9 (its pivot of -7 plus 16).
            right_leg.func_78793_a(-4.0F, 11.0F, 0.0F);
            right_leg.func_78784_a(74, 79).func_228303_a_(-2.5F, -3.0F, -2.0F, 4.0F, 15.0F, 3.0F, 0.0F, false);
            right_leg.func_78784_a(76, 63).func_228303_a_(-3.5F, 2.0F, -3.0F, 6.0F, 11.0F, 5.0F, 0.0F, false);
            right_leg.func_78784_a(66, 35).func_228303_a_(-4.5F, 8.0F, -4.0F, 8.0F, 5.0F, 7.0F, 0.0F, false);

            left_leg = new ModelRenderer(this);
            left_leg.func_78793_a(5.0F, 11.0F, 0.0F);
            left_leg.func_78784_a(18, 85).func_228303_a_(-2.5F, -3.0F, -2.0F, 4.0F, 15.0F, 3.0F, 0.0F, false);
            left_leg.func_78784_a(76, 47).func_228303_a_(-3.5F, 2.0F, -3.0F, 6.0F, 11.0F, 5.0F, 0.0F, false);
            left_leg.func_78784_a(18, 73).func_228303_a_(-4.5F, 8.0F, -4.0F, 8.0F, 5.0F, 7.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Parts are drawn in a fixed order with identical arguments. Each part applies its own
            // pivot and rotation on the shared matrix stack, so the angle method must have run
            // before this for the pose to show.
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes all three rotation angles, in radians, onto the given part in one call.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Every rotation is assigned outright, so each frame replaces the last frame's pose rather
         * than adding to it. The body is never rotated.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Degrees to radians for the head, walking swing for arms and legs
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            // Dividing by 180/pi converts degrees to radians; for example, a pitch of 45 becomes
            // about 0.785.
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // Arms use frequency 0.6662 and are half a turn apart. At limbSwing 0 with amount 1,
            // the right arm gets cos(pi) = -1 and the left arm gets cos(0) = 1. An amount of 0
            // zeroes every swing.
            this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // Legs use frequency 1, so their cycle is not locked to the arms'. At limbSwing 0 with
            // amount 1, the -1 factor gives the left leg -1 while the right leg gets 1.
            this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1.0F * limbSwingAmount;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1.0F * limbSwingAmount;
        }
    }
}

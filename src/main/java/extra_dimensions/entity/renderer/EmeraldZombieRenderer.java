/*
 * Registers a client-side renderer for EmeraldZombieEntity.entity and defines the model it draws
 * with a single texture. registerModels wraps a new ModelZombieEmerald in a MobRenderer whose
 * texture override ignores the entity. The model builds seven top-level parts, and five of them
 * hold no box of their own: instead, each carries an _r1 child that holds the box at a small fixed
 * tilt. Each frame, func_225597_a_ turns only top-level parts and func_225598_a_ draws only those
 * seven, so each child follows its parent's swing.
 */
package extra_dimensions.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import extra_dimensions.entity.EmeraldZombieEntity;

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
public class EmeraldZombieRenderer{

    /**
     * As an instance method, registerModels runs only if an instance of this handler is registered
     * on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(EmeraldZombieEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelZombieEmerald(),0.5f){
                        // Every emerald zombie gets the same texture under the extra_dim
                        // namespace, because the entity argument is never read.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("extra_dim:textures/entities/zombie_emerald.png");
                        }
                    });
        }
    }
    public static class ModelZombieEmerald extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer headwear;
        private final ModelRenderer body;
        private final ModelRenderer body_r1;
        private final ModelRenderer left_arm;
        private final ModelRenderer left_arm_r1;
        private final ModelRenderer right_arm;
        private final ModelRenderer right_arm_r1;
        private final ModelRenderer left_leg;
        private final ModelRenderer left_leg_r1;
        private final ModelRenderer right_leg;
        private final ModelRenderer right_leg_r1;

        public ModelZombieEmerald() {
            field_78090_t = 64;
            field_78089_u = 64;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 0.0F, 0.0F);
            // The head is built from six boxes with scattered texture offsets rather than one 8 by
            // 8 by 8 cube; this first box covers z -4 to -1, and the others mostly fill z -1 to 4.
            head.func_78784_a(0, 16).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 3.0F, 0.0F, false);
            head.func_78784_a(16, 38).func_228303_a_(-4.0F, -8.0F, -1.0F, 1.0F, 8.0F, 5.0F, 0.0F, false);
            head.func_78784_a(22, 16).func_228303_a_(-3.0F, -8.0F, -1.0F, 5.0F, 8.0F, 5.0F, 0.0F, false);
            head.func_78784_a(16, 29).func_228303_a_(-2.3F, -7.0F, -2.0F, 6.0F, 4.0F, 5.0F, 0.0F, false);
            head.func_78784_a(38, 29).func_228303_a_(-0.3F, -7.8F, -2.0F, 3.0F, 1.0F, 4.0F, 0.0F, false);
            head.func_78784_a(28, 38).func_228303_a_(2.0F, -6.0F, -1.0F, 2.0F, 6.0F, 5.0F, 0.0F, false);

            headwear = new ModelRenderer(this);
            headwear.func_78793_a(0.0F, 0.0F, 0.0F);
            // headwear spans the same 8 by 8 by 8 volume as the head, with 0.5 as the seventh
            // argument, the only nonzero value in that position in this model.
            headwear.func_78784_a(32, 48).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.5F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 0.0F, 0.0F);


            body_r1 = new ModelRenderer(this);
            body_r1.func_78793_a(0.0F, 6.0F, 0.0F);
            // func_78792_a attaches body_r1 under body; func_225598_a_ names only the parents, so
            // each _r1 part is drawn only through such an attachment.
            body.func_78792_a(body_r1);
            // Under the division used in func_225597_a_, 0.0873 corresponds to about 5; the arm
            // and leg children use 0.1309, 0.096 and ±0.0436, which correspond to about 7.5, 5.5
            // and 2.5.
            setRotationAngle(body_r1, 0.0F, 0.0F, 0.0873F);
            body_r1.func_78784_a(0, 0).func_228303_a_(-4.0F, -6.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);

            left_arm = new ModelRenderer(this);
            left_arm.func_78793_a(5.0F, 2.0F, 0.0F);


            left_arm_r1 = new ModelRenderer(this);
            left_arm_r1.func_78793_a(1.0F, 4.4F, 0.3F);
            left_arm.func_78792_a(left_arm_r1);
            // Unlike the other children, left_arm_r1 is turned on its second angle rather than its
            // third.
            setRotationAngle(left_arm_r1, 0.0F, -0.1309F, 0.0F);
            // The last argument is true only here and in left_leg_r1, which reuse the texture
            // offsets (24, 0) and (0, 27) of their right-hand counterparts.
            left_arm_r1.func_78784_a(24, 0).func_228303_a_(-2.0F, -6.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);

            right_arm = new ModelRenderer(this);
            right_arm.func_78793_a(-5.0F, 2.0F, 0.0F);


            right_arm_r1 = new ModelRenderer(this);
            right_arm_r1.func_78793_a(-1.2F, 4.0F, 0.0F);
            right_arm.func_78792_a(right_arm_r1);
            setRotationAngle(right_arm_r1, 0.0F, 0.0F, 0.096F);
            right_arm_r1.func_78784_a(24, 0).func_228303_a_(-2.0F, -6.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

            left_leg = new ModelRenderer(this);
            left_leg.func_78793_a(1.9F, 12.0F, 0.0F);


            left_leg_r1 = new ModelRenderer(this);
            // The child's x of -1.9 cancels left_leg's x of 1.9, and its y of 12 adds to the
            // parent's 12; its box then runs from x 0 to 4 and from y -12 to 0 around that point.
            left_leg_r1.func_78793_a(-1.9F, 12.0F, 0.0F);
            left_leg.func_78792_a(left_leg_r1);
            setRotationAngle(left_leg_r1, 0.0F, 0.0F, -0.0436F);
            left_leg_r1.func_78784_a(0, 27).func_228303_a_(0.0F, -12.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);

            right_leg = new ModelRenderer(this);
            right_leg.func_78793_a(-1.9F, 12.0F, 0.0F);


            right_leg_r1 = new ModelRenderer(this);
            right_leg_r1.func_78793_a(0.9F, 12.0F, 0.0F);
            right_leg.func_78792_a(right_leg_r1);
            setRotationAngle(right_leg_r1, 0.0F, 0.0F, 0.0436F);
            right_leg_r1.func_78784_a(0, 27).func_228303_a_(-4.0F, -12.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            headwear.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Used here only in the constructor, to set the fixed tilts of the _r1 children.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Head and headwear get identical radians from netHeadYaw and headPitch; changing one
            // without the other would pull the 0.5 layer away from the head.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            this.headwear.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.headwear.field_78795_f = headPitch / (180F / (float) Math.PI);
            // Only the four limb parents are swung, so each child keeps its constructor tilt on
            // top of the swing; body and body_r1 are not turned here.
            this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // left_leg is negated against right_leg, and the legs use rate 1.0 where the arms use
            // 0.6662, with a π offset on the right arm. A limbSwingAmount of 0 sets all four to 0,
            // leaving only the children's fixed tilts.
            this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}

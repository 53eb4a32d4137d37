/*
 * Registers a client-side renderer for BabyUnderCowEntity.entity and defines the six-part model it
 * draws with a single texture. When the model registry event fires, registerModels builds a
 * MobRenderer around a new ModelBabyUnderCow with a texture override. The model's constructor
 * fixes each part's offsets, boxes and texture coordinates once. After that, func_225597_a_
 * rewrites the head and limb angles from the entity's motion, and func_225598_a_ passes the same
 * stack, buffer, light and colour to every part in turn.
 */
package extra_dimensions.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import extra_dimensions.entity.BabyUnderCowEntity;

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
public class BabyUnderCowRenderer {

    /**
     * Because registerModels is an instance method, it runs only when an instance of this handler,
     * not the class itself, is registered on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(BabyUnderCowEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelBabyUnderCow(),0.5f){
                        // The entity argument is ignored, so every baby under cow uses the same
                        // texture, found under the extra_dim namespace.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("extra_dim:textures/entities/under_cow.png");
                        }
                    });
        }
    }


    public static class ModelBabyUnderCow extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer body;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;
        private final ModelRenderer Rarm;
        private final ModelRenderer Larm;

        public ModelBabyUnderCow() {
            field_78090_t = 64;
            field_78089_u = 64;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 8.0F, -5.0F);
            head.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -6.0F, 8.0F, 8.0F, 6.0F, 0.0F, false);
            // These two 1 by 3 by 1 boxes share texture offset (22, 0) and sit at x 4 to 5 and x
            // -5 to -4, one unit outside the 8-wide head box on each side.
            head.func_78784_a(22, 0).func_228303_a_(4.0F, -5.0F, -5.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            head.func_78784_a(22, 0).func_228303_a_(-5.0F, -5.0F, -5.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            head.func_78784_a(34, 40).func_228303_a_(-3.0F, 1.0F, -7.0F, 6.0F, 3.0F, 1.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 3.0F, 2.0F);
            // 1.5708 is π/2 to four places, the value a 90 would become under the conversion in
            // func_225597_a_; nothing after the constructor writes body's angles, so this tilt
            // stays fixed.
            setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
            body.func_78784_a(22, 6).func_228303_a_(-5.0F, -7.0F, -13.0F, 10.0F, 13.0F, 8.0F, 0.0F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(-3.0F, 14.0F, 6.0F);
            leg1.func_78784_a(0, 22).func_228303_a_(-2.0F, 2.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(3.0F, 14.0F, 6.0F);
            leg2.func_78784_a(0, 22).func_228303_a_(-2.0F, 2.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);

            // The arms copy the legs' box size and texture offset (0, 22), but pivot at z -4
            // instead of 6 and start their boxes at z -1 instead of -2.
            Rarm = new ModelRenderer(this);
            Rarm.func_78793_a(-3.0F, 14.0F, -4.0F);
            Rarm.func_78784_a(0, 22).func_228303_a_(-2.0F, 2.0F, -1.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);

            Larm = new ModelRenderer(this);
            Larm.func_78793_a(3.0F, 14.0F, -4.0F);
            Larm.func_78784_a(0, 22).func_228303_a_(-2.0F, 2.0F, -1.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h, the same fields
         * func_225597_a_ overwrites for the animated parts.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 gives about
            // 1.5708.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // The 1.0 and -1.0 factors give leg1 and leg2 equal and opposite values, and
            // limbSwingAmount scales all four limbs, so at 0 every limb returns to angle 0.
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // The arms use rate 0.6662 against 1.0 for the legs, and Rarm adds π to the phase Larm
            // uses, so arms and legs swing at different rates.
            this.Larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.Rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        }
    }
}

/*
 * Registers, on the client, a renderer for GoldenAppleCowEntity.entity that draws a box model with
 * one fixed texture, and defines that model. ModelRegisterHandler reacts to ModelRegistryEvent by
 * giving RenderingRegistry a factory that wraps a new ModelGoldenAppleCow in a MobRenderer. The
 * model's constructor builds six roots (head, body and four legs) and attaches the remaining parts
 * as children of the head or body. func_225597_a_ sets the head's angles from the look values and
 * each leg's x angle from limbSwing and limbSwingAmount. func_225598_a_ draws the six roots with
 * the given light, overlay and colour.
 */
package extra_dimensions.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import extra_dimensions.entity.GoldenAppleCowEntity;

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
public class GoldenAppleCowRenderer {

    /**
     * registerModels is an instance method, so Forge calls it only on an instance of this class
     * registered on an event bus.
     */
    public static class ModelRegisterHandler {

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the factory builds a new MobRenderer and a new ModelGoldenAppleCow, so
            // renderers it creates never share a model instance.
            RenderingRegistry.registerEntityRenderingHandler(GoldenAppleCowEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelGoldenAppleCow(), 1.0f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            // Builds a new ResourceLocation on every call and ignores the entity
                            // argument, so every entity this renderer draws gets the same texture.
                            return new ResourceLocation("extra_dim:textures/entities/texturecowgapple.png");
                        }
                    });
        }
    }

    /**
     * Only the head and the four legs change after construction; body, masacabes and the Masa
     * parts keep their constructor angles.
     */
    public static class ModelGoldenAppleCow extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer masacabes;
        private final ModelRenderer body;
        private final ModelRenderer Masa;
        private final ModelRenderer Masa2;
        private final ModelRenderer Masa4;
        private final ModelRenderer Rleg1;
        private final ModelRenderer LLeg2;
        private final ModelRenderer Rleg3;
        private final ModelRenderer LLeg1;

        public ModelGoldenAppleCow() {
            field_78090_t = 64;
            field_78089_u = 64;

            // The head root also carries masacabes, so the look angles set on it move that child
            // too.
            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 4.0F, -8.0F);
            head.func_78784_a(0, 28).func_228303_a_(-4.0F, -4.0F, -6.0F, 8.0F, 8.0F, 6.0F, 0.0F, false);
            // The two small side boxes share the integer pair 44, 36 and sit at x 4 and -5, one
            // unit outside each side of the 8-wide head box.
            head.func_78784_a(44, 36).func_228303_a_(4.0F, -5.0F, -5.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            head.func_78784_a(44, 36).func_228303_a_(-5.0F, -5.0F, -5.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            head.func_78784_a(44, 13).func_228303_a_(-3.0F, 1.0F, -7.0F, 6.0F, 3.0F, 1.0F, 0.0F, false);

            masacabes = new ModelRenderer(this);
            masacabes.func_78793_a(0.0F, -7.0F, -2.5F);
            head.func_78792_a(masacabes);
            // The half turn of 3.1416 on y is never rewritten, since the animation sets angles
            // only on head and legs.
            setRotationAngle(masacabes, 0.0F, 3.1416F, 0.0F);
            masacabes.func_78784_a(28, 44).func_228303_a_(-2.0F, 0.0F, -1.5F, 4.0F, 2.0F, 2.0F, 0.0F, false);
            masacabes.func_78784_a(44, 17).func_228303_a_(-1.0F, 0.0F, -2.5F, 2.0F, 2.0F, 4.0F, 0.0F, false);
            masacabes.func_78784_a(44, 30).func_228303_a_(-1.0F, -1.0F, -1.5F, 2.0F, 4.0F, 2.0F, 0.0F, false);
            masacabes.func_78784_a(50, 12).func_228303_a_(0.0F, -2.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, false);
            masacabes.func_78784_a(50, 12).func_228303_a_(1.0F, -3.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 5.0F, 2.0F);
            // 1.5708 is a quarter turn on x, so the 18-unit y extent of the main box lies along z,
            // and the Masa children are turned with it.
            setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
            body.func_78784_a(0, 0).func_228303_a_(-6.0F, -10.0F, -7.0F, 12.0F, 18.0F, 10.0F, 0.0F, false);
            body.func_78784_a(44, 23).func_228303_a_(-2.0F, 2.0F, -8.0F, 4.0F, 6.0F, 1.0F, 0.0F, false);

            Masa = new ModelRenderer(this);
            Masa.func_78793_a(-1.0F, -2.0F, 4.5F);
            // Masa, Masa2 and Masa4 reuse the same five integer pairs, so they share texture
            // areas.
            body.func_78792_a(Masa);
            Masa.func_78784_a(44, 0).func_228303_a_(-2.0F, -1.0F, -0.5F, 5.0F, 3.0F, 3.0F, 0.0F, false);
            Masa.func_78784_a(16, 42).func_228303_a_(-1.0F, -2.0F, -0.5F, 3.0F, 5.0F, 3.0F, 0.0F, false);
            Masa.func_78784_a(0, 42).func_228303_a_(-1.0F, -1.0F, -1.5F, 3.0F, 3.0F, 5.0F, 0.0F, false);
            Masa.func_78784_a(49, 11).func_228303_a_(1.0F, 0.0F, 5.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            Masa.func_78784_a(44, 6).func_228303_a_(0.0F, 0.0F, -0.5F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            Masa2 = new ModelRenderer(this);
            Masa2.func_78793_a(-8.0F, 3.0F, -3.5F);
            body.func_78792_a(Masa2);
            Masa2.func_78784_a(44, 0).func_228303_a_(-2.0F, -1.0F, -0.5F, 5.0F, 3.0F, 3.0F, 0.0F, false);
            Masa2.func_78784_a(16, 42).func_228303_a_(-1.0F, -2.0F, -0.5F, 3.0F, 5.0F, 3.0F, 0.0F, false);
            Masa2.func_78784_a(0, 42).func_228303_a_(-1.0F, -1.0F, -1.5F, 3.0F, 3.0F, 5.0F, 0.0F, false);
            Masa2.func_78784_a(44, 6).func_228303_a_(0.0F, 0.0F, -0.5F, 1.0F, 1.0F, 6.0F, 0.0F, false);
            Masa2.func_78784_a(49, 11).func_228303_a_(1.0F, 0.0F, 5.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);

            Masa4 = new ModelRenderer(this);
            Masa4.func_78793_a(7.2F, -4.5F, -2.2F);
            body.func_78792_a(Masa4);
            // The half turn on z flips Masa4's local x and y; its box offsets are shifted from
            // Masa's (for example -2.7 in place of -2.0) to suit that pivot.
            setRotationAngle(Masa4, 0.0F, 0.0F, -3.1416F);
            Masa4.func_78784_a(44, 0).func_228303_a_(-2.7F, -1.5F, -2.8F, 5.0F, 3.0F, 3.0F, 0.0F, false);
            Masa4.func_78784_a(16, 42).func_228303_a_(-1.7F, -2.5F, -2.8F, 3.0F, 5.0F, 3.0F, 0.0F, false);
            Masa4.func_78784_a(0, 42).func_228303_a_(-1.7F, -1.5F, -3.8F, 3.0F, 3.0F, 5.0F, 0.0F, false);
            Masa4.func_78784_a(44, 6).func_228303_a_(-0.7F, -0.5F, -2.8F, 1.0F, 1.0F, 6.0F, 0.0F, false);
            Masa4.func_78784_a(49, 11).func_228303_a_(0.3F, -0.5F, 3.2F, 1.0F, 1.0F, 1.0F, 0.0F, false);

            Rleg1 = new ModelRenderer(this);
            Rleg1.func_78793_a(-4.0F, 12.0F, 7.0F);
            // All four legs use the same 4 by 12 by 4 box and integer pair; the rear pair sits at
            // z 7 with z offset -2, the front pair at z -6 with z offset -1.
            Rleg1.func_78784_a(28, 28).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

            LLeg2 = new ModelRenderer(this);
            LLeg2.func_78793_a(4.0F, 12.0F, 7.0F);
            LLeg2.func_78784_a(28, 28).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

            Rleg3 = new ModelRenderer(this);
            Rleg3.func_78793_a(-4.0F, 12.0F, -6.0F);
            Rleg3.func_78784_a(28, 28).func_228303_a_(-2.0F, 0.0F, -1.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

            LLeg1 = new ModelRenderer(this);
            LLeg1.func_78793_a(4.0F, 12.0F, -6.0F);
            LLeg1.func_78784_a(28, 28).func_228303_a_(-2.0F, 0.0F, -1.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only roots are drawn; children come along through the parents they were passed to in
            // the constructor.
            head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Rleg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LLeg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Rleg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LLeg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes all three angle fields at once, so a call replaces any earlier angles on that
         * part.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        /**
         * Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives about 1.5708.
         * When limbSwingAmount is 0, every leg's x angle is 0.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch ) {
            // head follows the look direction (degrees to radians), legs swing in opposite pairs
            this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
            // Rleg1 and Rleg3 both sit at x = -4 and get the same angle, so the legs on that side
            // move together; LLeg1 and LLeg2 get the negated value, and the 1.0F factors leave the
            // result unchanged.
            this.Rleg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.Rleg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.LLeg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.LLeg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }

    }
}

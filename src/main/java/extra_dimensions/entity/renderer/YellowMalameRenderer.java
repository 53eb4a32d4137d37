/*
 * Registers a client-only mob renderer for the YellowMalame entity and defines its small box
 * model. On ModelRegistryEvent, ModelRegisterHandler binds the entity type to a MobRenderer that
 * pairs a new ModelMalameRework with one fixed texture. The model builds four root parts in its
 * constructor, with two pre-tilted children under Cauda. On each frame func_225597_a_ swings the
 * two leg parts, then func_225598_a_ draws the roots.
 */
package extra_dimensions.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import extra_dimensions.entity.YellowMalameEntity;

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
public class YellowMalameRenderer {
    /**
     * Its subscriber method is not static, so an instance of this handler must be registered on
     * the event bus for registerModels to run.
     */
    public static class ModelRegisterHandler {
        /**
         * Register a model to be the one used when the entity is rendered.
         * @param event ModelRegistryEvent
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(final ModelRegistryEvent event) {
            // The factory builds a fresh model on each call, and the 0.8F sets the radius of the
            // mob's shadow.
            RenderingRegistry.registerEntityRenderingHandler(YellowMalameEntity.entity, renderManager -> new MobRenderer(renderManager, new YellowMalameRenderer.ModelMalameRework(), 0.8F) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("extra_dim:textures/entities/texturemalame.png");
                }
            });
        }
    }

    /**
     * Head, PernaL, PernaR and Cauda are the roots. cube_r1 and cube_r2 are children of Cauda, so
     * they move with Cauda's pivot and rotation.
     */
    public static class ModelMalameRework extends EntityModel<Entity> {
        private final ModelRenderer Head;
        private final ModelRenderer PernaL;
        private final ModelRenderer PernaR;
        private final ModelRenderer Cauda;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;

        public ModelMalameRework() {
            field_78090_t = 64;
            field_78089_u = 64;

            Head = new ModelRenderer(this);
            // All six Head boxes are placed relative to this pivot near y 17.75. The model has no
            // separate body part; the largest box here, 8x7x5, serves as the trunk.
            Head.func_78793_a(0.0F, 17.75F, 0.25F);
            Head.func_78784_a(0, 30).func_228303_a_(2.0F, -4.75F, -5.25F, 3.0F, 3.0F, 1.0F, 0.0F, false);
            Head.func_78784_a(26, 29).func_228303_a_(-5.0F, -4.75F, -5.25F, 3.0F, 3.0F, 1.0F, 0.0F, false);
            Head.func_78784_a(26, 10).func_228303_a_(-5.0F, -5.75F, -5.25F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            Head.func_78784_a(8, 30).func_228303_a_(2.0F, -5.75F, -5.25F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            Head.func_78784_a(0, 0).func_228303_a_(-4.0F, -3.75F, -4.25F, 8.0F, 7.0F, 5.0F, 0.0F, false);
            Head.func_78784_a(0, 12).func_228303_a_(-4.0F, -2.75F, 0.75F, 8.0F, 6.0F, 1.0F, 0.0F, false);

            PernaL = new ModelRenderer(this);
            // With the 22.1667 pivot, the box y offsets of -3.1667, -0.1667 and 0.8333 put the box
            // tops at the whole numbers 19, 22 and 23.
            PernaL.func_78793_a(3.5F, 22.1667F, -0.5F);
            PernaL.func_78784_a(26, 7).func_228303_a_(-1.5F, -0.1667F, -0.5F, 3.0F, 1.0F, 2.0F, 0.0F, false);
            PernaL.func_78784_a(26, 0).func_228303_a_(-1.5F, 0.8333F, -1.5F, 3.0F, 1.0F, 3.0F, 0.0F, false);
            PernaL.func_78784_a(0, 19).func_228303_a_(-1.5F, -3.1667F, -2.5F, 3.0F, 3.0F, 4.0F, 0.0F, false);

            PernaR = new ModelRenderer(this);
            // PernaR mirrors PernaL across x = 0 with the same three box shapes, so both legs
            // swing about matching pivots.
            PernaR.func_78793_a(-3.5F, 22.1667F, -0.5F);
            PernaR.func_78784_a(18, 18).func_228303_a_(-1.5F, -3.1667F, -2.5F, 3.0F, 3.0F, 4.0F, 0.0F, false);
            PernaR.func_78784_a(26, 4).func_228303_a_(-1.5F, -0.1667F, -0.5F, 3.0F, 1.0F, 2.0F, 0.0F, false);
            PernaR.func_78784_a(0, 26).func_228303_a_(-1.5F, 0.8333F, -1.5F, 3.0F, 1.0F, 3.0F, 0.0F, false);

            Cauda = new ModelRenderer(this);
            Cauda.func_78793_a(0.0F, 17.35F, 1.95F);
            Cauda.func_78784_a(18, 12).func_228303_a_(-3.0F, -1.35F, -0.95F, 6.0F, 4.0F, 2.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            // cube_r1's pivot is at Cauda's own pivot, so its -0.2618 rad tilt (15 degrees) turns
            // it about the same point. cube_r2 sits 0.2 lower and 1 unit toward -z, with half that
            // tilt.
            Cauda.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, -0.2618F, 0.0F, 0.0F);
            cube_r1.func_78784_a(26, 25).func_228303_a_(-1.0F, 0.25F, 2.75F, 2.0F, 2.0F, 2.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 0.2F, -1.0F);
            Cauda.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, -0.1309F, 0.0F, 0.0F);
            cube_r2.func_78784_a(14, 25).func_228303_a_(-2.0F, -0.75F, 1.75F, 4.0F, 3.0F, 2.0F, 0.0F, false);
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Adding PI flips the cosine, so PernaL equals -cos(limbSwing*0.6662)*limbSwingAmount
            // and the two legs move in opposite directions. With limbSwing 0 and limbSwingAmount
            // 0.5, PernaL gets -0.5 rad and PernaR gets +0.5 rad. The 0.6662 factor sets how fast
            // the cycle advances with limbSwing, and no other part is animated.
            this.PernaL.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.PernaR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the four roots are drawn here; cube_r1 and cube_r2 are drawn through Cauda.
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            PernaL.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            PernaR.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Cauda.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        /**
         * Called only from the constructor for the tail pieces. It overwrites all three angles.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}

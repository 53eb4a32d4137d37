/*
 * Registers, on the client, a renderer for GiantInsectEntity.entity that draws a box model with
 * one fixed texture, and defines that model. When a ModelRegistryEvent reaches
 * ModelRegisterHandler, it gives RenderingRegistry a factory that wraps a new ModelDCinsect in a
 * MobRenderer. ModelDCinsect builds its part tree once, in its constructor: a body root with two
 * angled children, and two wing roots that hold four blades each. func_225597_a_ rewrites only the
 * z angle of the two wing roots from ageInTicks. func_225598_a_ draws the three roots under one
 * shared y offset and scale, and each child is drawn through its root.
 */
package extra_dimensions.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import extra_dimensions.entity.GiantInsectEntity;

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
public class GiantInsectRenderer {

    /**
     * registerModels is an instance method, so Forge calls it only on an instance of this class
     * registered on an event bus.
     */
    public static class ModelRegisterHandler {

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the factory builds a new MobRenderer and a new ModelDCinsect, so
            // renderers it creates never share a model instance.
            RenderingRegistry.registerEntityRenderingHandler(GiantInsectEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelDCinsect(), 4f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            // Builds a new ResourceLocation on every call and ignores the entity
                            // argument, so every entity this renderer draws gets the same texture.
                            return new ResourceLocation("extra_dim:textures/entities/dc_insect_texture.png");
                        }
                    });

        }
    }

    /**
     * All parts are final and wired together in the constructor; after that, only the wing roots'
     * z angles change.
     */
    public static class ModelDCinsect extends EntityModel<Entity> {
        /**
         * Root of the first wing set; cube_r1 to cube_r4 hang from it, so they share its position
         * and any angle the animation sets on it.
         */
        private final ModelRenderer Rwings;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer Rwings2;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        /**
         * Body root, drawn directly; cube_r9 and cube_r10 are its only children.
         */
        private final ModelRenderer bb_main;
        private final ModelRenderer cube_r9;
        private final ModelRenderer cube_r10;

        public ModelDCinsect() {
            field_78090_t = 64;
            field_78089_u = 64;

            Rwings = new ModelRenderer(this);
            Rwings.func_78793_a(-2.4F, 18.0F, 7.8F);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            Rwings.func_78792_a(cube_r1);
            // The four blade y angles 0.1745, 0.0436, -0.0436 and -0.1309 are about 10, 2.5, -2.5
            // and -7.5 degrees in radians, so the blades fan out along z instead of lying
            // parallel.
            setRotationAngle(cube_r1, 0.0F, 0.1745F, 0.0F);
            // All eight blades take the same six floats -10, -1, -2, 10, 1, 3, so they differ only
            // in the point passed to func_78793_a, their y angle and their integer pair.
            cube_r1.func_78784_a(26, 22).func_228303_a_(-10.0F, -1.0F, -2.0F, 10.0F, 1.0F, 3.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-0.5F, 0.0F, -3.0F);
            Rwings.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, 0.0436F, 0.0F);
            cube_r2.func_78784_a(0, 30).func_228303_a_(-10.0F, -1.0F, -2.0F, 10.0F, 1.0F, 3.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(-0.5F, 0.0F, -7.0F);
            Rwings.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0F, -0.0436F, 0.0F);
            cube_r3.func_78784_a(26, 26).func_228303_a_(-10.0F, -1.0F, -2.0F, 10.0F, 1.0F, 3.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(-0.4F, 0.0F, -10.5F);
            Rwings.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, -0.1309F, 0.0F);
            cube_r4.func_78784_a(0, 26).func_228303_a_(-10.0F, -1.0F, -2.0F, 10.0F, 1.0F, 3.0F, 0.0F, false);

            // The half turn of 3.1416 on y maps a child's local (x, z) to (-x, -z), so blades
            // built toward -x point toward +x and mirror Rwings across the body; for example,
            // cube_r6's offset (-0.5, -3) lands at (4.1, -0.7), while cube_r2's lands at (-2.9,
            // 4.8).
            Rwings2 = new ModelRenderer(this);
            Rwings2.func_78793_a(3.6F, 18.0F, -3.7F);
            setRotationAngle(Rwings2, 0.0F, 3.1416F, 0.0F);


            // cube_r5 to cube_r8 repeat the offsets and angles of cube_r1 to cube_r4 and change
            // only the integer pair, so edits to one wing must be copied to the other to keep them
            // matching.
            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
            Rwings2.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.0F, 0.1745F, 0.0F);
            cube_r5.func_78784_a(0, 22).func_228303_a_(-10.0F, -1.0F, -2.0F, 10.0F, 1.0F, 3.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(-0.5F, 0.0F, -3.0F);
            Rwings2.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.0F, 0.0436F, 0.0F);
            cube_r6.func_78784_a(0, 34).func_228303_a_(-10.0F, -1.0F, -2.0F, 10.0F, 1.0F, 3.0F, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(-0.5F, 0.0F, -7.0F);
            Rwings2.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.0F, -0.0436F, 0.0F);
            cube_r7.func_78784_a(26, 30).func_228303_a_(-10.0F, -1.0F, -2.0F, 10.0F, 1.0F, 3.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(-0.4F, 0.0F, -10.5F);
            Rwings2.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.0F, -0.1309F, 0.0F);
            cube_r8.func_78784_a(26, 34).func_228303_a_(-10.0F, -1.0F, -2.0F, 10.0F, 1.0F, 3.0F, 0.0F, false);

            bb_main = new ModelRenderer(this);
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            // This 7 by 7 by 15 box spans x from -3 to 4, so the body's centre line is x = 0.5,
            // not 0; the side pieces below keep that centre.
            bb_main.func_78784_a(0, 0).func_228303_a_(-3.0F, -9.0F, -6.0F, 7.0F, 7.0F, 15.0F, 0.0F, false);
            bb_main.func_78784_a(0, 38).func_228303_a_(-4.0F, -7.2F, -8.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
            bb_main.func_78784_a(12, 38).func_228303_a_(2.0F, -7.2F, -8.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
            bb_main.func_78784_a(44, 6).func_228303_a_(-1.0F, -2.8F, -6.4F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            bb_main.func_78784_a(24, 38).func_228303_a_(-1.0F, -6.3F, -7.4F, 3.0F, 2.0F, 2.0F, 0.0F, false);
            bb_main.func_78784_a(8, 44).func_228303_a_(-0.5F, -7.3F, -7.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
            bb_main.func_78784_a(14, 44).func_228303_a_(0.0F, -8.5F, -6.6F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            // Eight 2 by 1 by 2 pieces, four per side at z -3.6, -0.6, 2.4 and 5.4, three apart; x
            // spans 2.2 to 4.2 and -3.2 to -1.2 have centres 3.2 and -2.2, which are even about x
            // = 0.5.
            bb_main.func_78784_a(34, 38).func_228303_a_(2.2F, -2.8F, -3.6F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            bb_main.func_78784_a(24, 42).func_228303_a_(2.2F, -2.8F, -0.6F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            bb_main.func_78784_a(44, 0).func_228303_a_(2.2F, -2.8F, 2.4F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            bb_main.func_78784_a(42, 38).func_228303_a_(2.2F, -2.8F, 5.4F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            bb_main.func_78784_a(34, 41).func_228303_a_(-3.2F, -2.8F, -3.6F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            bb_main.func_78784_a(42, 41).func_228303_a_(-3.2F, -2.8F, -0.6F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            bb_main.func_78784_a(44, 3).func_228303_a_(-3.2F, -2.8F, 2.4F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            bb_main.func_78784_a(0, 44).func_228303_a_(-3.2F, -2.8F, 5.4F, 2.0F, 1.0F, 2.0F, 0.0F, false);

            cube_r9 = new ModelRenderer(this);
            // cube_r9 at x 2.5 and cube_r10 at x -1.5 also sit even about x = 0.5; their y and z
            // angles have opposite signs, so the pair mirror each other.
            cube_r9.func_78793_a(2.5F, -9.5F, -5.8F);
            bb_main.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, 0.5603F, -0.0934F, 0.1476F);
            cube_r9.func_78784_a(44, 11).func_228303_a_(-1.0F, -3.0F, -0.5F, 2.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r9.func_78784_a(44, 17).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(-1.5F, -9.5F, -5.8F);
            bb_main.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, 0.5603F, 0.0934F, -0.1476F);
            cube_r10.func_78784_a(44, 8).func_228303_a_(-1.0F, -3.0F, -0.5F, 2.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r10.func_78784_a(44, 14).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            matrixStack.func_227860_a_();
            // The y offset -4.7250004 and the uniform factor 4.15 go into matrixStack before any
            // root is drawn, so the body and both wing sets get the same offset and size.
            matrixStack.func_227861_a_(0.0D, -(double) 4.7250004F, 0.0D);
            matrixStack.func_227862_a_(4.15f, 4.15f, 4.15f);
            bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            // Only the three roots are drawn here; cube_r1 to cube_r10 appear only through the
            // parents they were passed to in the constructor.
            Rwings.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Rwings2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            matrixStack.func_227865_b_();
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
         * Because only z is rewritten, the y angles set in the constructor stay in place,
         * including the half turn on Rwings2.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch ) {
            // flap the wings, the second one out of phase with the first
            this.Rwings2.field_78808_h = MathHelper.func_76126_a(ageInTicks * 0.6F + 3.0F) * 0.6F;
            // ageInTicks is multiplied by 0.6, so the 3.0 added for Rwings2 equals a lead of 5
            // ticks (3.0 / 0.6); both results are scaled by the same 0.6.
            this.Rwings.field_78808_h = MathHelper.func_76126_a(ageInTicks * 0.6F) * 0.6F;
        }

    }
}

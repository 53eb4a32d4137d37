/*
 * Draws the giant ant on the client: a handler reacting to the model registry event ties
 * GiantAntEntity.entity to a mob renderer built from ModelAntChimera and one fixed texture. The
 * model builds all its parts once, in its constructor, as eight root parts (six legs, a head and a
 * body) with small angled boxes hung beneath them. Each frame the renderer has the animation
 * method rewrite the legs' and head's angles from the walk and look inputs, then calls the render
 * method, which draws the eight roots and, through them, their children. Angles set in the
 * constructor persist unless the animation overwrites them.
 */
package extra_dimensions.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import extra_dimensions.entity.GiantAntEntity;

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

@OnlyIn(value = Dist.CLIENT)
public class GiantAntRenderer {


    /**
     * Because registerModels is an instance method, the event bus only calls it once an instance
     * of this handler, not the class itself, has been registered.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(final ModelRegistryEvent event) {
            // GiantAntEntity.entity is read at the moment this event fires, so it must already be
            // set by then; the lambda is a factory that the registry later calls with the render
            // manager.
            RenderingRegistry.registerEntityRenderingHandler(GiantAntEntity.entity, renderManager -> {
                // Each renderer built by the factory gets its own ModelAntChimera; 0.4f is the
                // shadow radius handed to MobRenderer.
                return new MobRenderer(renderManager, new ModelAntChimera(), 0.4f) {
                    // Ignores the entity passed in, so every giant ant shares one texture; a new
                    // ResourceLocation is built on each call.
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {

                        return new ResourceLocation("extra_dim:textures/entities/ant_chimera.png");
                    }
                };
            });
        }
    }

    public static class ModelAntChimera extends EntityModel<Entity> {
        /**
         * The six leg roots each own two cube_r children, which follow every angle the animation
         * gives their leg.
         */
        private final ModelRenderer L_leg2;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer L_leg3;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer L_leg1;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer R_Leg3;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer R_Leg1;
        private final ModelRenderer cube_r9;
        private final ModelRenderer cube_r10;
        private final ModelRenderer R_Leg2;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;
        /**
         * Head owns cube_r13 to cube_r17, which turn with it when the look angles are applied.
         */
        private final ModelRenderer Head;
        private final ModelRenderer cube_r13;
        private final ModelRenderer cube_r14;
        private final ModelRenderer cube_r15;
        private final ModelRenderer cube_r16;
        private final ModelRenderer cube_r17;
        /**
         * The body root has no children and is never animated, so it stays fixed while legs and
         * head move.
         */
        private final ModelRenderer bb_main;

        public ModelAntChimera() {
            // Both values have to be set before the first new ModelRenderer(this), because each
            // part reads them from the model when it is built.
            this.field_78090_t = 64;
            this.field_78089_u = 64;

            // L_leg2 gets a position but no angles, so it rests at zero until the animation sets
            // its second angle.
            L_leg2 = new ModelRenderer(this);
            L_leg2.func_78793_a(1.741F, 19.6549F, 0.6F);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(4.6063F, 3.1697F, 0.0F);
            L_leg2.func_78792_a(cube_r1);
            // Every leg is made of two segments, the inner one tilted 0.6109 rad (about 35
            // degrees) and the outer one 1.0036 rad (about 57.5 degrees) on the third axis, which
            // bends the leg.
            setRotationAngle(cube_r1, 0.0F, 0.0F, 1.0036F);
            cube_r1.func_78784_a(8, 28).func_228303_a_(-2.3096F, 0.6868F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-1.341F, -1.2549F, 0.0F);
            L_leg2.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, 0.0F, 0.6109F);
            cube_r2.func_78784_a(26, 0).func_228303_a_(1.0F, 0.0F, -0.5F, 4.0F, 1.0F, 1.0F, 0.0F, false);

            L_leg3 = new ModelRenderer(this);
            L_leg3.func_78793_a(2.8F, 19.8F, 3.6F);


            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(-1.4F, -1.4F, 0.0F);
            L_leg3.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0F, 0.0F, 0.6109F);
            cube_r3.func_78784_a(26, 11).func_228303_a_(2.0F, 0.0F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(3.5473F, 3.0246F, -3.0F);
            L_leg3.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, 0.0F, 1.0036F);
            cube_r4.func_78784_a(8, 30).func_228303_a_(-1.7904F, -0.0868F, 2.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            // cube_r5 sits at L_leg1's own point, so its box starts exactly where the leg is
            // placed.
            L_leg1 = new ModelRenderer(this);
            L_leg1.func_78793_a(0.4F, 18.4F, -2.4F);


            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
            L_leg1.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.0F, 0.0F, 0.6109F);
            cube_r5.func_78784_a(0, 26).func_228303_a_(1.0F, 0.0F, -0.5F, 4.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(5.9473F, 4.4246F, 3.0F);
            L_leg1.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.0F, 0.0F, 1.0036F);
            cube_r6.func_78784_a(0, 28).func_228303_a_(-2.3096F, 0.6868F, -3.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            R_Leg3 = new ModelRenderer(this);
            R_Leg3.func_78793_a(-1.741F, 19.6549F, 0.6F);
            // Turning half a turn on both the first and third axes equals a half turn on the
            // second axis, which points the copied left-leg geometry to the other side; the
            // animation writes only the second angle, so this turn survives.
            setRotationAngle(R_Leg3, -3.1416F, 0.0F, 3.1416F);


            // cube_r7 and cube_r8 repeat L_leg2's children exactly, apart from texture offsets,
            // and R_Leg3 sits at L_leg2's position with x negated.
            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(4.6063F, 3.1697F, 0.0F);
            R_Leg3.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.0F, 0.0F, 1.0036F);
            cube_r7.func_78784_a(0, 30).func_228303_a_(-2.3096F, 0.6868F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(-1.341F, -1.2549F, 0.0F);
            R_Leg3.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.0F, 0.0F, 0.6109F);
            cube_r8.func_78784_a(26, 4).func_228303_a_(1.0F, 0.0F, -0.5F, 4.0F, 1.0F, 1.0F, 0.0F, false);

            R_Leg1 = new ModelRenderer(this);
            R_Leg1.func_78793_a(-1.2F, 19.8F, -2.4F);
            // Same half turn as R_Leg3; R_Leg1's two children repeat L_leg3's.
            setRotationAngle(R_Leg1, -3.1416F, 0.0F, 3.1416F);


            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(-1.4F, -1.4F, 0.0F);
            R_Leg1.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, 0.0F, 0.0F, 0.6109F);
            cube_r9.func_78784_a(28, 29).func_228303_a_(2.0F, 0.0F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(3.5473F, 3.0246F, -3.0F);
            R_Leg1.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, 0.0F, 0.0F, 1.0036F);
            cube_r10.func_78784_a(28, 27).func_228303_a_(-1.7904F, -0.0868F, 2.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            R_Leg2 = new ModelRenderer(this);
            R_Leg2.func_78793_a(-1.4F, 18.4F, 3.6F);
            // Same half turn again; R_Leg2's two children repeat L_leg1's.
            setRotationAngle(R_Leg2, -3.1416F, 0.0F, 3.1416F);


            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(0.0F, 0.0F, 0.0F);
            R_Leg2.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, 0.0F, 0.0F, 0.6109F);
            cube_r11.func_78784_a(26, 2).func_228303_a_(1.0F, 0.0F, -0.5F, 4.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(5.9473F, 4.4246F, 3.0F);
            R_Leg2.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, 0.0F, 0.0F, 1.0036F);
            cube_r12.func_78784_a(28, 25).func_228303_a_(-2.3096F, 0.6868F, -3.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0058F, 16.5913F, -3.258F);
            // A 5 by 5 by 5 block, then a plate with zero height, which renders as a single flat
            // sheet.
            Head.func_78784_a(0, 13).func_228303_a_(-2.5058F, -0.5913F, -4.742F, 5.0F, 5.0F, 5.0F, 0.0F, false);
            Head.func_78784_a(20, 21).func_228303_a_(-2.5058F, 3.4087F, -8.742F, 5.0F, 0.0F, 4.0F, 0.0F, false);

            // cube_r13 and cube_r14 are flat panels of zero width on opposite sides of the head,
            // angled +1.0036 and -1.0036 rad, so they mirror each other.
            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(2.4942F, -2.0913F, -2.242F);
            Head.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, 0.0F, -1.0036F, 0.0F);
            cube_r13.func_78784_a(22, 25).func_228303_a_(0.0F, -2.5F, -1.5F, 0.0F, 4.0F, 3.0F, 0.0F, false);

            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(-2.5058F, -2.0913F, -2.242F);
            Head.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, 0.0F, 1.0036F, 0.0F);
            cube_r14.func_78784_a(16, 25).func_228303_a_(0.0F, -2.5F, -1.5F, 0.0F, 4.0F, 3.0F, 0.0F, false);

            cube_r15 = new ModelRenderer(this);
            cube_r15.func_78793_a(-0.0058F, 1.9087F, -3.642F);
            Head.func_78792_a(cube_r15);
            setRotationAngle(cube_r15, 0.2182F, 0.0F, 0.0F);
            cube_r15.func_78784_a(0, 23).func_228303_a_(-3.0F, -0.5F, -0.5F, 6.0F, 1.0F, 2.0F, 0.0F, false);

            // cube_r16 and cube_r17 use the same texture offset, so both show one patch; their
            // first angles differ (-1.1673 against -1.9527) while the other two match, so they are
            // not exact mirrors.
            cube_r16 = new ModelRenderer(this);
            cube_r16.func_78793_a(2.8644F, -0.9675F, -5.6891F);
            Head.func_78792_a(cube_r16);
            setRotationAngle(cube_r16, -1.1673F, -0.2808F, -1.4472F);
            cube_r16.func_78784_a(26, 6).func_228303_a_(-1.5F, -2.5F, 0.0F, 3.0F, 5.0F, 0.0F, 0.0F, false);

            cube_r17 = new ModelRenderer(this);
            cube_r17.func_78793_a(-2.8356F, -0.9675F, -5.6891F);
            Head.func_78792_a(cube_r17);
            setRotationAngle(cube_r17, -1.9527F, -0.2808F, -1.4472F);
            cube_r17.func_78784_a(26, 6).func_228303_a_(-1.5F, -2.5F, 0.0F, 3.0F, 5.0F, 0.0F, 0.0F, false);

            // Its boxes use negative second-axis offsets from a point at 24, placing them above
            // that point.
            bb_main = new ModelRenderer(this);
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            bb_main.func_78784_a(20, 13).func_228303_a_(-1.5F, -7.0F, -3.0F, 3.0F, 3.0F, 5.0F, 0.0F, false);
            bb_main.func_78784_a(0, 0).func_228303_a_(-3.0F, -9.1F, 2.0F, 6.0F, 6.0F, 7.0F, 0.0F, false);
        }

        /**
         * Only the eight roots are drawn here and children come along through their parents, so a
         * new part must be either listed here or attached to a root to appear; light, overlay and
         * color pass through unchanged.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            L_leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            L_leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            L_leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            R_Leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            R_Leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            R_Leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Overwrites all three angles at once, so any earlier angles on the part are lost; in this
         * code it is called only while the constructor builds parts.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        // Swings the legs while walking and turns the head (degrees to radians) toward where the entity looks
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Legs form two groups: R_Leg1, R_Leg3 and L_leg2 follow cos(limbSwing), while R_Leg2,
            // L_leg3 and L_leg1 follow cos(0.6662 * limbSwing + PI). At limbSwing 0 with amount 1
            // the first group gets 1 rad and the second -1 rad, swinging opposite ways; with
            // different rates the groups drift out of step as limbSwing grows. With amount 0 every
            // leg returns to 0.
            this.R_Leg1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            this.R_Leg2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
            this.R_Leg3.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            // For example a look yaw of 45 degrees gives 45 / 57.295776, about 0.785 rad; the
            // head's first angle is overwritten the same way each frame, so no constructor tilt on
            // Head would last.
            this.Head.field_78796_g = netHeadYaw / 57.295776f;
            this.Head.field_78795_f = headPitch / 57.295776f;
            this.L_leg3.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
            this.L_leg2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            this.L_leg1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
        }
    }
}

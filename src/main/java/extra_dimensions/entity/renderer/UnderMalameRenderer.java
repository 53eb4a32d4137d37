/*
 * Draws the UnderMalame entity on the client. A Forge event handler links the entity type to a
 * MobRenderer built around a hand-built box model with one fixed texture. The model constructor
 * builds a tree of parts once, with four roots: torso, Lbraso, Rbraso and Head. Every other part
 * hangs from the torso. The render method draws only those roots, and each parent draws the
 * children attached to it. Each frame the renderer runs the animation method before drawing. That
 * method rewrites the arms' X rotation and the head's yaw and pitch; every other angle stays as
 * the constructor left it.
 */
package extra_dimensions.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import extra_dimensions.entity.UnderMalameEntity;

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
 * Marked client-only, so this class and its model are removed on a dedicated server, where no
 * rendering classes exist.
 */
@OnlyIn(Dist.CLIENT)
public class UnderMalameRenderer {

    /**
     * Holds the hook that binds the entity type to its renderer. registerModels is an instance
     * method, so it runs only if an instance of this class is registered on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory: each call makes a fresh model and an anonymous MobRenderer
            // with a 0.8 shadow radius. UnderMalameEntity.entity is read when this event fires, so
            // it must already hold the registered entity type by then.
            RenderingRegistry.registerEntityRenderingHandler(UnderMalameEntity.entity, renderManager -> new MobRenderer(renderManager, new UnderMalameRenderer.ModelUnderMalame(), 0.8f) {

                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // Every entity gets the same texture, whatever its state. The namespace before
                    // the colon must match the asset folder, or the texture lookup fails.
                    return new ResourceLocation("extra_dim:textures/entities/undermalame.png");
                }
            });
        }
    }

    /**
     * A static box model with no per-entity state beyond the parts' angles. Those angles are
     * shared by every entity drawn with the same renderer, so the animation method must set them
     * again before each draw.
     */
    public static class ModelUnderMalame extends EntityModel<Entity> {
        /**
         * Each field is one node of the part tree. Only torso, Lbraso, Rbraso and Head are drawn
         * directly; the rest are reached through func_78792_a links from their parent.
         */
        private final ModelRenderer torso;
        /**
         * Empty pivot that groups four chains of flat squares on the torso's front side, at z
         * -2.4205.
         */
        private final ModelRenderer bone;
        private final ModelRenderer bone5;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer bone2;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer bone3;
        private final ModelRenderer cube_r9;
        private final ModelRenderer cube_r10;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;
        private final ModelRenderer cube_r13;
        private final ModelRenderer bone4;
        private final ModelRenderer cube_r14;
        private final ModelRenderer cube_r15;
        private final ModelRenderer cube_r16;
        private final ModelRenderer cube_r17;
        private final ModelRenderer cube_r18;
        /**
         * Empty pivot for a second group of four chains. It reuses the first group's x pivots and
         * angles, but the whole group is turned half round Y.
         */
        private final ModelRenderer bone6;
        private final ModelRenderer bone11;
        private final ModelRenderer cube_r19;
        private final ModelRenderer cube_r20;
        private final ModelRenderer cube_r21;
        private final ModelRenderer bone12;
        private final ModelRenderer cube_r22;
        private final ModelRenderer cube_r23;
        private final ModelRenderer cube_r24;
        private final ModelRenderer bone13;
        private final ModelRenderer cube_r25;
        private final ModelRenderer cube_r26;
        private final ModelRenderer cube_r27;
        private final ModelRenderer cube_r28;
        private final ModelRenderer bone14;
        private final ModelRenderer cube_r29;
        private final ModelRenderer cube_r30;
        private final ModelRenderer cube_r31;
        private final ModelRenderer cube_r32;
        /**
         * Root of a three-box piece under the torso, tilted as one unit.
         */
        private final ModelRenderer Rabao;
        private final ModelRenderer cube_r33;
        private final ModelRenderer cube_r34;
        private final ModelRenderer cube_r35;
        /**
         * Left arm root. It is not attached to the torso, so torso angles never move it.
         */
        private final ModelRenderer Lbraso;
        private final ModelRenderer cube_r36;
        private final ModelRenderer Rbraso;
        private final ModelRenderer cube_r37;
        private final ModelRenderer cube_r38;
        /**
         * Head root. The animation method overwrites its X and Y angles each frame.
         */
        private final ModelRenderer Head;

        /**
         * The 64 by 64 texture size is set before any part is created, because each part reads the
         * model's texture size when it is constructed. Moving these two lines lower would break
         * the texture mapping of every part made before them.
         */
        public ModelUnderMalame() {
            field_78090_t = 64;
            field_78089_u = 64;

            torso = new ModelRenderer(this);
            torso.func_78793_a(0.0F, 14.0F, 0.0F);
            // A box's texture cells span 2*(width+depth) by depth+height. The 8x5x6 box therefore
            // covers 28 by 11 cells from (0,32), and the next box starts at u 28, right beside it.
            torso.func_78784_a(0, 32).func_228303_a_(-4.0F, -6.0F, -3.0F, 8.0F, 5.0F, 6.0F, 0.0F, false);
            torso.func_78784_a(28, 32).func_228303_a_(-3.5F, -1.0F, -2.5F, 7.0F, 5.0F, 5.0F, 0.0F, false);

            bone = new ModelRenderer(this);
            // Offsets are relative to the torso pivot, so this group moves with the torso. bone
            // has no box; it only holds the four chains.
            bone.func_78793_a(-0.1F, 3.2521F, -2.4205F);
            torso.func_78792_a(bone);

            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(-2.6F, 0.0F, 0.0F);
            bone.func_78792_a(bone5);
            // Angles are in radians, and 0.9541 is about 54.7 degrees of X tilt. The Y and Z signs
            // are the mirror of bone2's, which sits on the other side at x 2.8.
            setRotationAngle(bone5, 0.9541F, 0.2351F, 0.3175F);
            // The sizes 1, 0, 1 give a box of zero height, so each link of a chain is a single
            // flat square one unit wide.
            bone5.func_78784_a(4, 46).func_228303_a_(-0.5F, 0.1479F, -1.1795F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            // Each child sits further along negative Z and carries its own X tilt, stacking flat
            // squares into a bent strip. Because every pivot is relative to bone5, changing
            // bone5's pivot or angles moves the whole strip. Here 0.3927 rad is about 22.5
            // degrees.
            cube_r1.func_78793_a(0.0F, 0.7F, -4.125F);
            bone5.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.3927F, 0.0F, 0.0F);
            cube_r1.func_78784_a(0, 44).func_228303_a_(-0.5F, 0.5F, -0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 0.2931F, -3.2615F);
            bone5.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.48F, 0.0F, 0.0F);
            cube_r2.func_78784_a(12, 46).func_228303_a_(-0.5F, 0.5F, -0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, 0.2729F, -3.3795F);
            bone5.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.3491F, 0.0F, 0.0F);
            cube_r3.func_78784_a(8, 46).func_228303_a_(-0.5F, 0.5F, 0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, -0.1521F, -2.5795F);
            bone5.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.1309F, 0.0F, 0.0F);
            cube_r4.func_78784_a(8, 43).func_228303_a_(-0.5F, 0.5F, 0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            bone2 = new ModelRenderer(this);
            // Right-hand counterpart of bone5. It has the same X tilt, with Y and Z tilts of
            // opposite sign.
            bone2.func_78793_a(2.8F, 0.0F, 0.0F);
            bone.func_78792_a(bone2);
            setRotationAngle(bone2, 0.939F, -0.1841F, -0.2451F);
            bone2.func_78784_a(8, 45).func_228303_a_(-0.5F, 0.1479F, -1.1795F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, 0.7F, -4.125F);
            bone2.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.3927F, 0.0F, 0.0F);
            cube_r5.func_78784_a(20, 43).func_228303_a_(-0.5F, 0.5F, -0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, 0.2931F, -3.2615F);
            bone2.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.48F, 0.0F, 0.0F);
            cube_r6.func_78784_a(16, 45).func_228303_a_(-0.5F, 0.5F, -0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(0.0F, 0.2729F, -3.3795F);
            bone2.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.3491F, 0.0F, 0.0F);
            cube_r7.func_78784_a(12, 45).func_228303_a_(-0.5F, 0.5F, 0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(0.0F, -0.1521F, -2.5795F);
            bone2.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.1309F, 0.0F, 0.0F);
            cube_r8.func_78784_a(0, 43).func_228303_a_(-0.5F, 0.5F, 0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            bone3 = new ModelRenderer(this);
            // Inner chain on the right of center. It carries five links, one more than bone5 and
            // bone2.
            bone3.func_78793_a(0.7F, 0.0F, 0.0F);
            bone.func_78792_a(bone3);
            setRotationAngle(bone3, 0.9237F, -0.1059F, -0.139F);
            bone3.func_78784_a(20, 45).func_228303_a_(-0.5F, 0.1479F, -1.1795F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(0.0F, 0.7F, -4.125F);
            bone3.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, 0.3927F, 0.0F, 0.0F);
            cube_r9.func_78784_a(24, 43).func_228303_a_(-0.5F, 0.5F, -0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(0.0F, 0.2931F, -3.2615F);
            bone3.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, 0.48F, 0.0F, 0.0F);
            cube_r10.func_78784_a(0, 46).func_228303_a_(-0.5F, 0.5F, -0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(0.0F, 0.2729F, -3.3795F);
            bone3.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, 0.3491F, 0.0F, 0.0F);
            cube_r11.func_78784_a(24, 45).func_228303_a_(-0.5F, 0.5F, 0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(0.0F, -0.1521F, -2.5795F);
            bone3.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, 0.1309F, 0.0F, 0.0F);
            cube_r12.func_78784_a(4, 43).func_228303_a_(-0.5F, 0.5F, 0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r13 = new ModelRenderer(this);
            // The fifth and furthest link, at z -5 and tilted 0.2618 rad, about 15 degrees.
            cube_r13.func_78793_a(0.0F, 1.0F, -5.0F);
            bone3.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, 0.2618F, 0.0F, 0.0F);
            cube_r13.func_78784_a(0, 45).func_228303_a_(-0.5F, 0.5F, -0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            bone4 = new ModelRenderer(this);
            // Inner chain on the left of center, also with five links.
            bone4.func_78793_a(-0.9F, 0.0F, 0.0F);
            bone.func_78792_a(bone4);
            setRotationAngle(bone4, 0.9204F, 0.0795F, 0.1041F);
            bone4.func_78784_a(0, 47).func_228303_a_(-0.5F, 0.1479F, -1.1795F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(0.0F, 0.7F, -4.125F);
            bone4.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, 0.3927F, 0.0F, 0.0F);
            cube_r14.func_78784_a(20, 44).func_228303_a_(-0.5F, 0.5F, -0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r15 = new ModelRenderer(this);
            cube_r15.func_78793_a(0.0F, 0.2931F, -3.2615F);
            bone4.func_78792_a(cube_r15);
            setRotationAngle(cube_r15, 0.48F, 0.0F, 0.0F);
            cube_r15.func_78784_a(8, 47).func_228303_a_(-0.5F, 0.5F, -0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r16 = new ModelRenderer(this);
            cube_r16.func_78793_a(0.0F, 0.2729F, -3.3795F);
            bone4.func_78792_a(cube_r16);
            setRotationAngle(cube_r16, 0.3491F, 0.0F, 0.0F);
            cube_r16.func_78784_a(4, 47).func_228303_a_(-0.5F, 0.5F, 0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r17 = new ModelRenderer(this);
            cube_r17.func_78793_a(0.0F, -0.1521F, -2.5795F);
            bone4.func_78792_a(cube_r17);
            setRotationAngle(cube_r17, 0.1309F, 0.0F, 0.0F);
            cube_r17.func_78784_a(12, 43).func_228303_a_(-0.5F, 0.5F, 0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r18 = new ModelRenderer(this);
            cube_r18.func_78793_a(0.0F, 1.0F, -5.0F);
            bone4.func_78792_a(cube_r18);
            setRotationAngle(cube_r18, 0.2618F, 0.0F, 0.0F);
            cube_r18.func_78784_a(4, 45).func_228303_a_(-0.5F, 0.5F, -0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            bone6 = new ModelRenderer(this);
            // A Y angle of 3.1416 is a half turn. It maps a child's x to -x and z to -z, so the
            // copied chains point backward and sit on swapped sides. For example, bone11 at x -2.6
            // ends up at x +2.6 in torso space.
            bone6.func_78793_a(0.1F, 3.3521F, 2.3795F);
            torso.func_78792_a(bone6);
            setRotationAngle(bone6, 0.0F, 3.1416F, 0.0F);

            bone11 = new ModelRenderer(this);
            // Same pivot and angles as bone5. It has three links because it lacks the z -4.125
            // one.
            bone11.func_78793_a(-2.6F, 0.0F, 0.0F);
            bone6.func_78792_a(bone11);
            setRotationAngle(bone11, 0.9541F, 0.2351F, 0.3175F);
            bone11.func_78784_a(16, 47).func_228303_a_(-0.5F, 0.1479F, -1.1795F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r19 = new ModelRenderer(this);
            cube_r19.func_78793_a(0.0F, 0.2931F, -3.2615F);
            bone11.func_78792_a(cube_r19);
            setRotationAngle(cube_r19, 0.48F, 0.0F, 0.0F);
            cube_r19.func_78784_a(12, 47).func_228303_a_(-0.5F, 0.5F, -0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r20 = new ModelRenderer(this);
            cube_r20.func_78793_a(0.0F, 0.2729F, -3.3795F);
            bone11.func_78792_a(cube_r20);
            setRotationAngle(cube_r20, 0.3491F, 0.0F, 0.0F);
            cube_r20.func_78784_a(20, 47).func_228303_a_(-0.5F, 0.5F, 0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r21 = new ModelRenderer(this);
            cube_r21.func_78793_a(0.0F, -0.1521F, -2.5795F);
            bone11.func_78792_a(cube_r21);
            setRotationAngle(cube_r21, 0.1309F, 0.0F, 0.0F);
            cube_r21.func_78784_a(4, 44).func_228303_a_(-0.5F, 0.5F, 0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            bone12 = new ModelRenderer(this);
            // Same pivot and angles as bone2, also with three links.
            bone12.func_78793_a(2.8F, 0.0F, 0.0F);
            bone6.func_78792_a(bone12);
            setRotationAngle(bone12, 0.939F, -0.1841F, -0.2451F);
            bone12.func_78784_a(16, 46).func_228303_a_(-0.5F, 0.1479F, -1.1795F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r22 = new ModelRenderer(this);
            cube_r22.func_78793_a(0.0F, 0.2931F, -3.2615F);
            bone12.func_78792_a(cube_r22);
            setRotationAngle(cube_r22, 0.48F, 0.0F, 0.0F);
            cube_r22.func_78784_a(24, 46).func_228303_a_(-0.5F, 0.5F, -0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r23 = new ModelRenderer(this);
            cube_r23.func_78793_a(0.0F, 0.2729F, -3.3795F);
            bone12.func_78792_a(cube_r23);
            setRotationAngle(cube_r23, 0.3491F, 0.0F, 0.0F);
            cube_r23.func_78784_a(20, 46).func_228303_a_(-0.5F, 0.5F, 0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r24 = new ModelRenderer(this);
            cube_r24.func_78793_a(0.0F, -0.1521F, -2.5795F);
            bone12.func_78792_a(cube_r24);
            setRotationAngle(cube_r24, 0.1309F, 0.0F, 0.0F);
            cube_r24.func_78784_a(16, 43).func_228303_a_(-0.5F, 0.5F, 0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            bone13 = new ModelRenderer(this);
            // Same pivot and angles as bone3. It has four links because it lacks the z -5 one.
            bone13.func_78793_a(0.7F, 0.0F, 0.0F);
            bone6.func_78792_a(bone13);
            setRotationAngle(bone13, 0.9237F, -0.1059F, -0.139F);
            bone13.func_78784_a(24, 47).func_228303_a_(-0.5F, 0.1479F, -1.1795F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r25 = new ModelRenderer(this);
            cube_r25.func_78793_a(0.0F, 0.7F, -4.125F);
            bone13.func_78792_a(cube_r25);
            setRotationAngle(cube_r25, 0.3927F, 0.0F, 0.0F);
            cube_r25.func_78784_a(12, 44).func_228303_a_(-0.5F, 0.5F, -0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r26 = new ModelRenderer(this);
            cube_r26.func_78793_a(0.0F, 0.2931F, -3.2615F);
            bone13.func_78792_a(cube_r26);
            setRotationAngle(cube_r26, 0.48F, 0.0F, 0.0F);
            cube_r26.func_78784_a(4, 48).func_228303_a_(-0.5F, 0.5F, -0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r27 = new ModelRenderer(this);
            cube_r27.func_78793_a(0.0F, 0.2729F, -3.3795F);
            bone13.func_78792_a(cube_r27);
            setRotationAngle(cube_r27, 0.3491F, 0.0F, 0.0F);
            cube_r27.func_78784_a(0, 48).func_228303_a_(-0.5F, 0.5F, 0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r28 = new ModelRenderer(this);
            cube_r28.func_78793_a(0.0F, -0.1521F, -2.5795F);
            bone13.func_78792_a(cube_r28);
            setRotationAngle(cube_r28, 0.1309F, 0.0F, 0.0F);
            cube_r28.func_78784_a(8, 44).func_228303_a_(-0.5F, 0.5F, 0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            bone14 = new ModelRenderer(this);
            // Same pivot and angles as bone4, also with four links.
            bone14.func_78793_a(-0.9F, 0.0F, 0.0F);
            bone6.func_78792_a(bone14);
            setRotationAngle(bone14, 0.9204F, 0.0795F, 0.1041F);
            bone14.func_78784_a(12, 48).func_228303_a_(-0.5F, 0.1479F, -1.1795F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r29 = new ModelRenderer(this);
            cube_r29.func_78793_a(0.0F, 0.7F, -4.125F);
            bone14.func_78792_a(cube_r29);
            setRotationAngle(cube_r29, 0.3927F, 0.0F, 0.0F);
            cube_r29.func_78784_a(16, 44).func_228303_a_(-0.5F, 0.5F, -0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r30 = new ModelRenderer(this);
            cube_r30.func_78793_a(0.0F, 0.2931F, -3.2615F);
            bone14.func_78792_a(cube_r30);
            setRotationAngle(cube_r30, 0.48F, 0.0F, 0.0F);
            cube_r30.func_78784_a(8, 48).func_228303_a_(-0.5F, 0.5F, -0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r31 = new ModelRenderer(this);
            cube_r31.func_78793_a(0.0F, 0.2729F, -3.3795F);
            bone14.func_78792_a(cube_r31);
            setRotationAngle(cube_r31, 0.3491F, 0.0F, 0.0F);
            cube_r31.func_78784_a(48, 13).func_228303_a_(-0.5F, 0.5F, 0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            cube_r32 = new ModelRenderer(this);
            cube_r32.func_78793_a(0.0F, -0.1521F, -2.5795F);
            bone14.func_78792_a(cube_r32);
            setRotationAngle(cube_r32, 0.1309F, 0.0F, 0.0F);
            cube_r32.func_78784_a(24, 44).func_228303_a_(-0.5F, 0.5F, 0.5F, 1.0F, 0.0F, 1.0F, 0.0F, false);

            Rabao = new ModelRenderer(this);
            // 2.0944 rad is 120 degrees about X. The Rabao box and all three children inherit it,
            // so their own small tilts are added on top of that turn.
            Rabao.func_78793_a(0.0F, 3.3755F, -1.6238F);
            torso.func_78792_a(Rabao);
            setRotationAngle(Rabao, 2.0944F, 0.0F, 0.0F);
            Rabao.func_78784_a(36, 28).func_228303_a_(-2.5F, 0.0245F, -6.1762F, 5.0F, 1.0F, 3.0F, 0.0F, false);

            cube_r33 = new ModelRenderer(this);
            // Flat 2 by 2 square at the far end of the piece, tilted a further 0.2967 rad, about
            // 17 degrees.
            cube_r33.func_78793_a(-0.5F, 1.4682F, -9.8685F);
            Rabao.func_78792_a(cube_r33);
            setRotationAngle(cube_r33, 0.2967F, 0.0F, 0.0F);
            cube_r33.func_78784_a(40, 13).func_228303_a_(-0.5F, 0.0F, -1.0F, 2.0F, 0.0F, 2.0F, 0.0F, false);

            cube_r34 = new ModelRenderer(this);
            // 3x1x3 box tilted 0.2094 rad, about 12 degrees, near Rabao's own box.
            cube_r34.func_78793_a(0.5F, 2.2245F, -6.6762F);
            Rabao.func_78792_a(cube_r34);
            setRotationAngle(cube_r34, 0.2094F, 0.0F, 0.0F);
            cube_r34.func_78784_a(40, 9).func_228303_a_(-2.0F, -2.0F, -2.0F, 3.0F, 1.0F, 3.0F, 0.0F, false);

            cube_r35 = new ModelRenderer(this);
            // 6x1x3 box tilted back 0.2182 rad. Its pivot is on the opposite z side from the other
            // two children.
            cube_r35.func_78793_a(1.0F, 3.0245F, 1.1238F);
            Rabao.func_78792_a(cube_r35);
            setRotationAngle(cube_r35, -0.2182F, 0.0F, 0.0F);
            cube_r35.func_78784_a(36, 15).func_228303_a_(-4.0F, -2.0F, -5.0F, 6.0F, 1.0F, 3.0F, 0.0F, false);

            Lbraso = new ModelRenderer(this);
            // The X angle set here is replaced on the first animation call, but the Y and Z angles
            // stay for good.
            Lbraso.func_78793_a(5.0F, 10.0F, 1.0F);
            setRotationAngle(Lbraso, 0.0361F, -0.3911F, -0.2689F);
            Lbraso.func_78784_a(28, 42).func_228303_a_(-1.0F, -2.0F, -2.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);

            cube_r36 = new ModelRenderer(this);
            // Lower 3x6x3 box, pivoted below the arm's own box. It is turned half round Y and
            // tilted 0.1745 rad, which is 10 degrees.
            cube_r36.func_78793_a(0.375F, 5.7132F, -0.9924F);
            Lbraso.func_78792_a(cube_r36);
            setRotationAngle(cube_r36, 0.1745F, 3.1416F, 0.0F);
            cube_r36.func_78784_a(36, 19).func_228303_a_(-1.5F, -3.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F, false);

            Rbraso = new ModelRenderer(this);
            // Mirror of Lbraso: pivot at x -6 instead of 5, and Y and Z angles of opposite sign.
            // It has no box of its own, so both visible boxes are children and swing with its X
            // angle.
            Rbraso.func_78793_a(-6.0F, 10.0F, 1.3F);
            setRotationAngle(Rbraso, 0.0361F, 0.3911F, 0.2689F);

            cube_r37 = new ModelRenderer(this);
            // Uses the same box and texture cells as cube_r36, but with the opposite X tilt and no
            // half turn.
            cube_r37.func_78793_a(0.525F, 5.7132F, -0.9924F);
            Rbraso.func_78792_a(cube_r37);
            setRotationAngle(cube_r37, -0.1745F, 0.0F, 0.0F);
            cube_r37.func_78784_a(36, 19).func_228303_a_(-1.5F, -3.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F, false);

            cube_r38 = new ModelRenderer(this);
            // Same box and texture cells as Lbraso's own box. The half turn about Y flips its x
            // range from -1..2 to -2..1, so it faces the other way.
            cube_r38.func_78793_a(1.0F, 0.0F, -1.0F);
            Rbraso.func_78792_a(cube_r38);
            setRotationAngle(cube_r38, 0.0F, 3.1416F, 0.0F);
            cube_r38.func_78784_a(28, 42).func_228303_a_(-1.0F, -2.0F, -2.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);

            Head = new ModelRenderer(this);
            // Head is a root, so the torso's pivot does not move it. It turns about (1, 6, -0.5).
            Head.func_78793_a(1.0F, 6.0F, -0.5F);
            // The 10x5x10 box covers 40 by 15 texture cells from (0,0). The second box therefore
            // starts at v 15, right under it. Its 17 rows end at v 31, just before the torso's
            // cells at v 32.
            Head.func_78784_a(0, 0).func_228303_a_(-6.0F, -7.0F, -5.0F, 10.0F, 5.0F, 10.0F, 0.0F, false);
            Head.func_78784_a(0, 15).func_228303_a_(-5.5F, -6.0F, -4.0F, 9.0F, 8.0F, 9.0F, 0.0F, false);
        }

        /**
         * Draws only the four roots, in order, passing light, overlay and color through unchanged.
         * A new root part must be added here, or it will never be drawn.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Lbraso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Rbraso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            // Assigns angles in radians directly; earlier values are replaced, not added to.
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Only the two arms' X angles and the head's X and Y angles change here; torso, tail and
         * chain angles stay fixed.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Adding pi puts this arm in opposite phase to Lbraso, since cos(a + pi) equals
            // -cos(a). With limbSwing 0 and limbSwingAmount 0.5, Lbraso gets 0.5 rad and Rbraso
            // -0.5 rad. When the entity stands still the amount is 0, so both arms sit at 0.
            this.Rbraso.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
            // Dividing by 57.295776, which is 180 over pi, turns degrees into radians. A
            // netHeadYaw of 45 gives about 0.785 rad.
            this.Head.field_78796_g = netHeadYaw / 57.295776f;
            this.Head.field_78795_f = headPitch / 57.295776f;
            // Same swing formula without the pi offset. Its result replaces the 0.0361 X angle set
            // in the constructor.
            this.Lbraso.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }


}

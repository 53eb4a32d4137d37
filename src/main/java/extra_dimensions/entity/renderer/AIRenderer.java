/*
 * Registers a client-only renderer for the entity type in AIEntity.entity and defines the small
 * multi-part model it draws. When the model registry event fires, the handler installs a factory
 * that builds a MobRenderer around a new ModelAi, with shadow size 0.9 and one fixed texture.
 * ModelAi builds all its parts once in the constructor. The draw method renders the five top-level
 * parts, and the pose method rewrites only their x rotations from the walk values each time it is
 * called.
 */
package extra_dimensions.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import extra_dimensions.entity.AIEntity;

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
public class AIRenderer {
	/**
	 * Holds no state. registerModels is an instance method, so it only runs if an instance of this
	 * class is registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of this factory gets a render manager and builds a fresh renderer with a
			// fresh ModelAi, so no model object is shared between renderers.
			RenderingRegistry.registerEntityRenderingHandler(AIEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelAi(), 0.9f) {
					// Returns the same texture location whatever entity is passed, so every
					// instance of this type uses one skin.
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("extra_dim:textures/entities/aidarkcontinent.png");
					}
				};
			});
		}
	}

	/**
	 * Only Torso, LFoot, RFoot, RArm and LArm are drawn directly. cube_r1 to cube_r8 are each
	 * passed to a parent's func_78792_a instead.
	 */
	public static class ModelAi extends EntityModel<Entity> {
		private final ModelRenderer Torso;
		private final ModelRenderer LFoot;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer RFoot;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer RArm;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer LArm;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;

		public ModelAi() {
			field_78090_t = 64;
			field_78089_u = 64;

			Torso = new ModelRenderer(this);
			Torso.func_78793_a(0.0F, 13.5F, 0.0F);
			Torso.func_78784_a(0, 0).func_228303_a_(-5.0F, -5.5F, -4.0F, 10.0F, 10.0F, 8.0F, 0.0F, false);
			Torso.func_78784_a(0, 18).func_228303_a_(-4.0F, -6.5F, -3.0F, 8.0F, 12.0F, 6.0F, 0.0F, false);

			LFoot = new ModelRenderer(this);
			LFoot.func_78793_a(2.8F, 21.75F, 0.0F);
			// The -1.5708 y rotation set on cube_r1 here, a quarter turn in radians, is fixed for
			// good, because the pose method never touches the cube_r parts.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-2.4F, 0.75F, 0.0F);
			LFoot.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, -1.5708F, 0.0F);
			cube_r1.func_78784_a(36, 10).func_228303_a_(-1.0F, -1.5F, -3.8F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-0.3F, -1.95F, 0.0F);
			LFoot.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, -1.5708F, -0.1745F);
			cube_r2.func_78784_a(28, 24).func_228303_a_(-1.0F, -2.5F, -1.5F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			RFoot = new ModelRenderer(this);
			RFoot.func_78793_a(-2.8F, 21.75F, 0.0F);
			// RFoot mirrors LFoot in x: its pivot is at -2.8 against 2.8, and cube_r3 sits at 2.4
			// against -2.4. Its z tilt is +0.1745 where LFoot's is -0.1745.
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(2.4F, 0.75F, 0.0F);
			RFoot.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, -1.5708F, 0.0F);
			cube_r3.func_78784_a(36, 15).func_228303_a_(-1.0F, -1.5F, 1.8F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-0.6F, -2.15F, 0.0F);
			RFoot.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, -1.5708F, 0.1745F);
			cube_r4.func_78784_a(28, 18).func_228303_a_(-1.0F, -2.5F, -1.5F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			RArm = new ModelRenderer(this);
			// The pose method overwrites only field_78795_f, so the y and z angles of -1.5708 and
			// 0.6109 set here stay in place while walking.
			RArm.func_78793_a(-6.0F, 14.4681F, 1.166F);
			setRotationAngle(RArm, 0.0F, -1.5708F, 0.6109F);
			RArm.func_78784_a(0, 36).func_228303_a_(-1.0F, 1.2286F, -0.666F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, -2.7267F, -0.4554F);
			RArm.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.3054F, 0.0F, 0.0F);
			cube_r5.func_78784_a(28, 30).func_228303_a_(-1.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, -0.0019F, 0.1213F);
			RArm.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.1309F, 0.0F, 0.0F);
			cube_r6.func_78784_a(36, 0).func_228303_a_(-1.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

			LArm = new ModelRenderer(this);
			// Mirrors RArm across x, with the y and z angles negated. cube_r7 and cube_r8 reuse
			// the pivots and tilts of cube_r5 and cube_r6.
			LArm.func_78793_a(6.0F, 14.4681F, 1.166F);
			setRotationAngle(LArm, 0.0F, 1.5708F, -0.6109F);
			LArm.func_78784_a(36, 5).func_228303_a_(-1.0F, 1.2286F, -0.666F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, -2.7267F, -0.4554F);
			LArm.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.3054F, 0.0F, 0.0F);
			cube_r7.func_78784_a(28, 35).func_228303_a_(-1.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, -0.0019F, 0.1213F);
			LArm.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.1309F, 0.0F, 0.0F);
			cube_r8.func_78784_a(8, 36).func_228303_a_(-1.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Passes the caller's light, overlay and colour through unchanged to each of the five
			// top-level parts.
			Torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LFoot.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RFoot.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Replaces all three rotation fields in one call; it does not add to the earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// Swings feet and arms in opposite phase while walking
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Both feet read the same input and differ only in sign, so they are always equal and
			// opposite. When limbSwingAmount is 0, every limb's x rotation becomes 0.
			this.RFoot.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.LFoot.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms use rate 0.6662 against the feet's 1.0, so the arm and foot cycles drift
			// apart. RArm's input is shifted by pi from LArm's.
			this.RArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.LArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}

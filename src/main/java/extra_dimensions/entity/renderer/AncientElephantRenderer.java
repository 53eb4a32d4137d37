/*
 * Registers a client-only renderer for the entity type in AncientElephantEntity.entity and defines
 * its large model, which casts a 3.5 shadow. The constructor builds six top-level parts once. The
 * rabo group hangs under Body, and Zoreia, Zoreia2, cube_r3 and cube_r4 hang under Head. The draw
 * method renders only the six top-level parts. The pose method turns Head from the look angles and
 * swings the four limbs from the walk values.
 */
package extra_dimensions.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import extra_dimensions.entity.AncientElephantEntity;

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
public class AncientElephantRenderer {
	/**
	 * registerModels is not static, so an instance of this class must be registered on the event
	 * bus for it to run.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each factory call builds a new MobRenderer with its own ModelAncientElephant. The
			// 3.5 shadow size is far wider than the 0.9 of the AI model.
			RenderingRegistry.registerEntityRenderingHandler(AncientElephantEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelAncientElephant(), 3.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("extra_dim:textures/entities/texture_elephant.png");
					}
				};
			});
		}
	}

	/**
	 * Body, Head, Lleg, Larm, Rleg and Rarm are drawn directly. rabo, Zoreia, Zoreia2 and cube_r1
	 * to cube_r6 are attached through func_78792_a instead.
	 */
	public static class ModelAncientElephant extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer rabo;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer Head;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer Zoreia;
		private final ModelRenderer cube_r5;
		private final ModelRenderer Zoreia2;
		private final ModelRenderer cube_r6;
		private final ModelRenderer Lleg;
		private final ModelRenderer Larm;
		private final ModelRenderer Rleg;
		private final ModelRenderer Rarm;

		public ModelAncientElephant() {
			field_78090_t = 256;
			field_78089_u = 256;

			// Body stacks four boxes around one pivot, running from z -27.03 to about 27.3. The
			// 38-wide boxes span x -19.36 to 18.64.
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.2115F, -9.4806F, 5.4781F);
			Body.func_78784_a(0, 62).func_228303_a_(-19.3556F, -20.0383F, 5.2967F, 38.0F, 32.0F, 22.0F, 0.0F, false);
			Body.func_78784_a(124, 62).func_228303_a_(-15.3556F, 9.9617F, -10.7033F, 31.0F, 3.0F, 16.0F, 0.0F, false);
			Body.func_78784_a(0, 116).func_228303_a_(-19.3556F, -19.3851F, -10.5655F, 38.0F, 30.0F, 16.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-16.4331F, -18.0383F, -27.0278F, 34.0F, 30.0F, 32.0F, 0.0F, false);

			// rabo has no box of its own; it only groups cube_r1 and cube_r2. Its 0.1745 x tilt
			// and theirs of 0.1745 and 0.48 are set once and never changed by the pose method.
			rabo = new ModelRenderer(this);
			rabo.func_78793_a(1.1353F, 5.1815F, 29.1952F);
			Body.func_78792_a(rabo);
			setRotationAngle(rabo, 0.1745F, 0.0F, 0.0F);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 5.9721F, 0.3448F);
			rabo.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.1745F, 0.0F, 0.0F);
			cube_r1.func_78784_a(140, 103).func_228303_a_(-2.0F, -9.0F, -2.6937F, 2.0F, 9.0F, 2.0F, 0.0F, false);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 12.1677F, 3.8466F);
			rabo.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.48F, 0.0F, 0.0F);
			cube_r2.func_78784_a(148, 103).func_228303_a_(-2.0F, -8.6937F, -2.6937F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			// Head is a top-level part, not a child of Body, so the look angles set in the pose
			// method turn it without moving Body. All four of its boxes extend to negative z from
			// the pivot.
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -20.4676F, -24.3131F);
			Head.func_78784_a(108, 116).func_228303_a_(-10.5315F, -9.8261F, -18.7861F, 21.0F, 22.0F, 22.0F, 0.0F, false);
			Head.func_78784_a(132, 36).func_228303_a_(-5.6126F, -1.1324F, -24.1735F, 11.0F, 16.0F, 3.0F, 0.0F, false);
			Head.func_78784_a(160, 36).func_228303_a_(-2.3063F, 4.255F, -26.8672F, 5.0F, 15.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(120, 81).func_228303_a_(-7.9189F, -3.1324F, -21.4798F, 16.0F, 18.0F, 4.0F, 0.0F, false);

			// cube_r3 and cube_r4 have pivots far below Head's, at y 33.72 and 27.53, and fixed x
			// tilts of 0.48 and 0.1745.
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 33.7235F, -19.3248F);
			Head.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.48F, 0.0F, 0.0F);
			cube_r3.func_78784_a(120, 103).func_228303_a_(-2.3063F, -7.6937F, -2.6937F, 5.0F, 5.0F, 5.0F, 0.0F, false);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 27.528F, -22.8266F);
			Head.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.1745F, 0.0F, 0.0F);
			cube_r4.func_78784_a(86, 162).func_228303_a_(-2.3063F, -9.0F, -2.6937F, 5.0F, 9.0F, 5.0F, 0.0F, false);

			Zoreia = new ModelRenderer(this);
			Zoreia.func_78793_a(13.4685F, -0.4865F, -5.3176F);
			Head.func_78792_a(Zoreia);
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-4.0F, 0.0F, 0.0F);
			Zoreia.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.0F, -0.5236F);
			cube_r5.func_78784_a(160, 81).func_228303_a_(0.6937F, -4.5315F, -8.0811F, 2.0F, 18.0F, 5.0F, 0.0F, false);
			cube_r5.func_78784_a(58, 162).func_228303_a_(0.6937F, -5.2252F, -2.6937F, 2.0F, 16.0F, 5.0F, 0.0F, false);
			cube_r5.func_78784_a(174, 81).func_228303_a_(0.6937F, -5.9189F, 2.6937F, 2.0F, 14.0F, 5.0F, 0.0F, false);

			// Zoreia2 mirrors Zoreia: its pivot x is negated and it is turned 3.1416 radians about
			// y. As a result, cube_r6, whose boxes match cube_r5's, faces the other way. Only the
			// texture offsets differ.
			Zoreia2 = new ModelRenderer(this);
			Zoreia2.func_78793_a(-13.4685F, -0.4865F, -5.3176F);
			Head.func_78792_a(Zoreia2);
			setRotationAngle(Zoreia2, 0.0F, 3.1416F, 0.0F);
			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(-4.0F, 0.0F, 0.0F);
			Zoreia2.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, 0.0F, -0.5236F);
			cube_r6.func_78784_a(44, 162).func_228303_a_(0.6937F, -4.5315F, -8.0811F, 2.0F, 18.0F, 5.0F, 0.0F, false);
			cube_r6.func_78784_a(72, 162).func_228303_a_(0.6937F, -5.2252F, -2.6937F, 2.0F, 16.0F, 5.0F, 0.0F, false);
			cube_r6.func_78784_a(176, 0).func_228303_a_(0.6937F, -5.9189F, 2.6937F, 2.0F, 14.0F, 5.0F, 0.0F, false);

			// All four limbs use the same 11x25x11 box centred on the pivot at y 11.5307. The Larm
			// and Rarm pair sits at z -13.36 and the Lleg and Rleg pair at z 21.66.
			Lleg = new ModelRenderer(this);
			Lleg.func_78793_a(10.6622F, 11.5307F, 21.6622F);
			Lleg.func_78784_a(132, 0).func_228303_a_(-5.5F, -12.5F, -5.5F, 11.0F, 25.0F, 11.0F, 0.0F, false);

			Larm = new ModelRenderer(this);
			Larm.func_78793_a(11.1622F, 11.5307F, -13.3559F);
			Larm.func_78784_a(108, 160).func_228303_a_(-5.5F, -12.5F, -5.5F, 11.0F, 25.0F, 11.0F, 0.0F, false);

			Rleg = new ModelRenderer(this);
			Rleg.func_78793_a(-10.8874F, 11.5307F, 21.6622F);
			Rleg.func_78784_a(152, 160).func_228303_a_(-5.5F, -12.5F, -5.5F, 11.0F, 25.0F, 11.0F, 0.0F, false);

			Rarm = new ModelRenderer(this);
			Rarm.func_78793_a(-10.3874F, 11.5307F, -13.3559F);
			Rarm.func_78784_a(0, 162).func_228303_a_(-5.5F, -12.5F, -5.5F, 11.0F, 25.0F, 11.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Renders the six top-level parts in turn with the caller's light, overlay and colour.
			Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Head yaw and pitch arrive in degrees; convert to radians
			this.Head.field_78796_g = netHeadYaw / 57.295776f;
			// 57.295776 is 180 divided by pi, so a pitch of 30 degrees becomes about 0.524
			// radians.
			this.Head.field_78795_f = headPitch / 57.295776f;
			// Lleg and Rarm take the factor -0.5 while Larm and Rleg take +0.5, so each diagonal
			// pair moves together against the other pair. For example, with limbSwingAmount 1 and
			// a function value of 0.8, Lleg and Rarm get -0.4 and Larm and Rleg get 0.4. With
			// limbSwingAmount 0, all four limbs return to 0.
			this.Lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5f) * -0.5f * limbSwingAmount;
			this.Rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5f) * -0.5f * limbSwingAmount;
			this.Larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5f) * 0.5f * limbSwingAmount;
			this.Rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5f) * 0.5f * limbSwingAmount;
		}
	}
}

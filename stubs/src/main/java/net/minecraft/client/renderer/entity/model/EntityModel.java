// Stand-in for Minecraft 1.16.5's EntityModel: only what extra_dim calls. It keeps the parts made for it; it draws nothing.
package net.minecraft.client.renderer.entity.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> {
	public int field_78090_t = 64;
	public int field_78089_u = 32;
	private final List<ModelRenderer> parts = new ArrayList<>();

	public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

	public abstract void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);

	/** Called by each part made with this model. */
	public void addPart(ModelRenderer part) {
		parts.add(part);
	}

	/** Every part made with this model, in the order they were made. */
	public List<ModelRenderer> parts() {
		return Collections.unmodifiableList(parts);
	}
}

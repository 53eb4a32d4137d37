// Stand-in for Minecraft 1.16.5's ModelRenderer: only what extra_dim calls. A model part keeps its pivot, angles, boxes and children; it draws nothing.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;

/**
 * Keeps the pivot, angles, boxes and children it is given. The game's part bakes its boxes into
 * drawable quads using the model's texture size, but here nothing is turned into quads or drawn.
 */
public class ModelRenderer {
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	private final float[] pivot = new float[3];
	private int texU;
	private int texV;
	private final List<Box> boxes = new ArrayList<>();
	private final List<ModelRenderer> children = new ArrayList<>();

	public ModelRenderer(EntityModel<?> model) {
		model.addPart(this);
	}

	public void func_78793_a(float x, float y, float z) {
		pivot[0] = x;
		pivot[1] = y;
		pivot[2] = z;
	}

	public ModelRenderer func_78784_a(int u, int v) {
		texU = u;
		texV = v;
		return this;
	}

	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float inflate, boolean mirror) {
		boxes.add(new Box(new float[]{x, y, z}, new float[]{width, height, depth}, inflate, texU, texV, mirror));
		return this;
	}

	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	/**
	 * Empty here, unlike the game's, which draws the boxes and then the children at the part's
	 * pivot and angles.
	 */
	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}

	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, 1, 1, 1, 1);
	}

	/** The pivot x, y, z. */
	public float[] pivot() {
		return pivot.clone();
	}

	public List<Box> boxes() {
		return Collections.unmodifiableList(boxes);
	}

	public List<ModelRenderer> children() {
		return Collections.unmodifiableList(children);
	}

	/** A box of the part: its corner and size, inflation, texture offset and mirroring. */
	public static final class Box {
		public final float[] corner;
		public final float[] size;
		public final float inflate;
		public final int texU;
		public final int texV;
		public final boolean mirror;

		Box(float[] corner, float[] size, float inflate, int texU, int texV, boolean mirror) {
			this.corner = corner;
			this.size = size;
			this.inflate = inflate;
			this.texU = texU;
			this.texV = texV;
			this.mirror = mirror;
		}
	}
}

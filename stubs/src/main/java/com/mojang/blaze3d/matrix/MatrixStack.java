// Stand-in for Minecraft 1.16.5's MatrixStack: only what extra_dim calls (nothing is drawn, so only the push/pop pairing is kept).
package com.mojang.blaze3d.matrix;

public class MatrixStack {
	private int depth;

	public void func_227860_a_() {
		depth++;
	}

	public void func_227865_b_() {
		if (depth == 0)
			throw new IllegalStateException("popPose with no pushed pose");
		depth--;
	}

	/**
	 * This does nothing here; Minecraft moves the top pose.
	 */
	public void func_227861_a_(double x, double y, double z) {
	}

	public void func_227862_a_(float x, float y, float z) {
	}
}

// Stand-in for Minecraft 1.16.5's VoxelShape: a block's shape as a list of boxes, in block units (0 to 1).
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VoxelShape {
	/** Each box as {minX, minY, minZ, maxX, maxY, maxZ}. */
	private final List<double[]> boxes;

	VoxelShape(List<double[]> boxes) {
		this.boxes = Collections.unmodifiableList(boxes);
	}

	public List<double[]> boxes() {
		return boxes;
	}

	/** The shape moved by the offset. */
	public VoxelShape func_197751_a(double dx, double dy, double dz) {
		List<double[]> moved = new ArrayList<>();
		for (double[] b : boxes)
			moved.add(new double[]{b[0] + dx, b[1] + dy, b[2] + dz, b[3] + dx, b[4] + dy, b[5] + dz});
		return new VoxelShape(moved);
	}

	/** Whether one box fills the whole block. */
	public boolean isFullBlock() {
		for (double[] b : boxes)
			if (b[0] <= 0.0 && b[1] <= 0.0 && b[2] <= 0.0 && b[3] >= 1.0 && b[4] >= 1.0 && b[5] >= 1.0)
				return true;
		return false;
	}

	/** Whether a box that touches the block's face on that side holds the middle of the face. */
	public boolean coversFaceCentre(net.minecraft.util.Direction side) {
		int axis = side.func_176740_k().ordinal();
		boolean positive = side.func_82601_c() + side.func_96559_d() + side.func_82599_e() > 0;
		for (double[] b : boxes) {
			boolean holds = positive ? b[axis + 3] >= 1.0 : b[axis] <= 0.0;
			for (int other = 0; other < 3; other++)
				if (other != axis && (b[other] > 0.5 || b[other + 3] < 0.5))
					holds = false;
			if (holds)
				return true;
		}
		return false;
	}

	/** Whether the boxes that touch the block's face on that side cover all of it (the face is sturdy). */
	public boolean coversFace(net.minecraft.util.Direction side) {
		int axis = side.func_176740_k().ordinal();
		int u = axis == 0 ? 1 : 0;
		int v = axis == 2 ? 1 : 2;
		boolean positive = side.func_82601_c() + side.func_96559_d() + side.func_82599_e() > 0;
		List<double[]> touching = new ArrayList<>();
		java.util.TreeSet<Double> us = new java.util.TreeSet<>(java.util.Arrays.asList(0.0, 1.0));
		java.util.TreeSet<Double> vs = new java.util.TreeSet<>(java.util.Arrays.asList(0.0, 1.0));
		for (double[] b : boxes)
			if (positive ? b[axis + 3] >= 1.0 : b[axis] <= 0.0) {
				touching.add(b);
				us.add(b[u]);
				us.add(b[u + 3]);
				vs.add(b[v]);
				vs.add(b[v + 3]);
			}
		// each cell between neighbouring breakpoints inside the face must lie in some touching box
		Double[] ua = us.subSet(0.0, true, 1.0, true).toArray(new Double[0]);
		Double[] va = vs.subSet(0.0, true, 1.0, true).toArray(new Double[0]);
		for (int i = 0; i + 1 < ua.length; i++)
			for (int j = 0; j + 1 < va.length; j++) {
				double mu = (ua[i] + ua[i + 1]) / 2;
				double mv = (va[j] + va[j + 1]) / 2;
				boolean covered = false;
				for (double[] b : touching)
					if (b[u] <= mu && mu <= b[u + 3] && b[v] <= mv && mv <= b[v + 3])
						covered = true;
				if (!covered)
					return false;
			}
		return true;
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder("VoxelShape[");
		for (double[] b : boxes)
			s.append(java.util.Arrays.toString(b));
		return s.append(']').toString();
	}
}

// Stand-in for Minecraft 1.16.5's VoxelShapes: makes and joins box shapes.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VoxelShapes {
	private static final VoxelShape EMPTY = new VoxelShape(Collections.<double[]>emptyList());
	private static final VoxelShape BLOCK = box(0, 0, 0, 1, 1, 1);

	private VoxelShapes() {
	}

	public static VoxelShape empty() {
		return EMPTY;
	}

	/** The full block. */
	public static VoxelShape block() {
		return BLOCK;
	}

	/** The box between two corners, in block units; each pair of coordinates may come in either order. */
	public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
		List<double[]> boxes = new ArrayList<>();
		boxes.add(new double[]{Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2), Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)});
		return new VoxelShape(boxes);
	}

	/** The union of the shapes. */
	public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others) {
		// Only joins the box lists, overlaps kept; Minecraft merges the shapes.
		List<double[]> boxes = new ArrayList<>(first.boxes());
		for (VoxelShape s : others)
			boxes.addAll(s.boxes());
		return new VoxelShape(boxes);
	}
}

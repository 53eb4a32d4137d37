// Stand-in for Minecraft 1.16.5's FoliagePlacer: where a tree's leaves go. The stand-in shapes every crown alike: square layers of its radius, the top one just above the trunk.
package net.minecraft.world.gen.foliageplacer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.FeatureSpread;

public abstract class FoliagePlacer {
	protected final FeatureSpread radius;
	/**
	 * Kept only for toString here; Minecraft's placers shift the crown by it.
	 */
	protected final FeatureSpread offset;

	protected FoliagePlacer(FeatureSpread radius, FeatureSpread offset) {
		this.radius = radius;
		this.offset = offset;
	}

	/** The number of layers of leaves. */
	protected abstract int layers(Random random);

	/** The leaves around a trunk of the given width whose top block is at top. */
	public List<BlockPos> leaves(Random random, BlockPos top, int trunkWidth) {
		int r = radius.sample(random);
		int layers = layers(random);
		List<BlockPos> list = new ArrayList<>();
		for (int layer = 0; layer < layers; layer++)
			for (int dx = -r; dx < r + trunkWidth; dx++)
				for (int dz = -r; dz < r + trunkWidth; dz++)
					list.add(top.func_177982_a(dx, 1 - layer, dz));
		return list;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{radius=" + radius + ", offset=" + offset + "}";
	}
}

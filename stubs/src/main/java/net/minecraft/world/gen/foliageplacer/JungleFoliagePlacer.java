// Stand-in for Minecraft 1.16.5's JungleFoliagePlacer: a crown of its radius, its height in layers.
package net.minecraft.world.gen.foliageplacer;

import java.util.Random;

import net.minecraft.world.gen.feature.FeatureSpread;

public class JungleFoliagePlacer extends FoliagePlacer {
	public final int height;

	public JungleFoliagePlacer(FeatureSpread radius, FeatureSpread offset, int height) {
		super(radius, offset);
		this.height = height;
	}

	@Override
	protected int layers(Random random) {
		return height;
	}
}

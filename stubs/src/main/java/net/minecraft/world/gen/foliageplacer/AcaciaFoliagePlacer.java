// Stand-in for Minecraft 1.16.5's AcaciaFoliagePlacer: a flat crown of its radius, two layers.
package net.minecraft.world.gen.foliageplacer;

import java.util.Random;

import net.minecraft.world.gen.feature.FeatureSpread;

public class AcaciaFoliagePlacer extends FoliagePlacer {
	public AcaciaFoliagePlacer(FeatureSpread radius, FeatureSpread offset) {
		super(radius, offset);
	}

	@Override
	protected int layers(Random random) {
		return 2;
	}
}

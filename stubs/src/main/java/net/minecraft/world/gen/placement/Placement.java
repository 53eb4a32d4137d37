// Stand-in for Minecraft 1.16.5's Placement: turns a position into the positions where a feature is tried.
package net.minecraft.world.gen.placement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.FeatureSpreadConfig;

public abstract class Placement<DC extends IPlacementConfig> {
	/** The stand-in has no noise generator: its noise is 0 everywhere. */
	private static final double NOISE = 0.0D;

	public static final Placement<NoPlacementConfig> field_215022_h = new Placement<NoPlacementConfig>("nope") {
		@Override
		public List<BlockPos> positions(ISeedReader world, Random random, NoPlacementConfig config, BlockPos pos) {
			return Collections.singletonList(pos);
		}
	};
	public static final Placement<NoiseDependant> field_242900_d = new Placement<NoiseDependant>("count_noise") {
		@Override
		public List<BlockPos> positions(ISeedReader world, Random random, NoiseDependant config, BlockPos pos) {
			return copies(pos, NOISE < config.noiseLevel ? config.belowNoise : config.aboveNoise);
		}
	};
	public static final Placement<AtSurfaceWithExtraConfig> field_242902_f = new Placement<AtSurfaceWithExtraConfig>("count_extra") {
		@Override
		public List<BlockPos> positions(ISeedReader world, Random random, AtSurfaceWithExtraConfig config, BlockPos pos) {
			return copies(pos, config.count + (random.nextFloat() < config.extraChance ? config.extraCount : 0));
		}
	};
	/** The placement of ConfiguredFeature's count. */
	public static final Placement<FeatureSpreadConfig> COUNT = new Placement<FeatureSpreadConfig>("count") {
		@Override
		public List<BlockPos> positions(ISeedReader world, Random random, FeatureSpreadConfig config, BlockPos pos) {
			return copies(pos, config.count);
		}
	};

	private final String name;

	protected Placement(String name) {
		this.name = name;
	}

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}

	/** The positions where the feature is tried, made of one position. */
	public abstract List<BlockPos> positions(ISeedReader world, Random random, DC config, BlockPos pos);

	protected static List<BlockPos> copies(BlockPos pos, int count) {
		List<BlockPos> list = new ArrayList<>();
		for (int i = 0; i < count; i++)
			list.add(pos);
		return list;
	}

	@Override
	public String toString() {
		return name;
	}
}

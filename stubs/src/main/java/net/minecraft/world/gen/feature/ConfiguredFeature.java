// Stand-in for Minecraft 1.16.5's ConfiguredFeature: a feature with its config and the placements that decorate it.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	private final F feature;
	private final FC config;
	/** Innermost first: the last one added is the first to run. */
	private final List<ConfiguredPlacement<?>> placements;

	public ConfiguredFeature(F feature, FC config) {
		this(feature, config, Collections.<ConfiguredPlacement<?>>emptyList());
	}

	private ConfiguredFeature(F feature, FC config, List<ConfiguredPlacement<?>> placements) {
		this.feature = feature;
		this.config = config;
		this.placements = placements;
	}

	public ConfiguredFeature<FC, F> func_227228_a_(ConfiguredPlacement<?> placement) {
		List<ConfiguredPlacement<?>> list = new ArrayList<>(placements);
		list.add(placement);
		return new ConfiguredFeature<>(feature, config, Collections.unmodifiableList(list));
	}

	public ConfiguredFeature<FC, F> func_242731_b(int count) {
		return func_227228_a_(Placement.COUNT.func_227446_a_(new FeatureSpreadConfig(count)));
	}

	public F feature() {
		return feature;
	}

	public FC config() {
		return config;
	}

	public List<ConfiguredPlacement<?>> placements() {
		return placements;
	}

	/** Runs the placements, outermost first, then the feature at each position they give; true if it placed anywhere. */
	public boolean place(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos) {
		List<BlockPos> positions = Collections.singletonList(pos);
		for (int i = placements.size() - 1; i >= 0; i--) {
			List<BlockPos> next = new ArrayList<>();
			for (BlockPos p : positions)
				next.addAll(placements.get(i).positions(world, random, p));
			positions = next;
		}
		boolean placed = false;
		for (BlockPos p : positions)
			placed |= feature.func_241855_a(world, generator, random, p, config);
		return placed;
	}

	@Override
	public String toString() {
		return "ConfiguredFeature{" + feature.getRegistryName() + ", " + placements + "}";
	}
}

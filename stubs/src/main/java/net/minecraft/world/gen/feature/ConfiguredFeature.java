// Stand-in for Minecraft 1.16.5's ConfiguredFeature: a feature with its config and the placements that decorate it (kept: the stand-in generates no terrain).
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	private final F feature;
	private final FC config;
	/** Innermost first, as they were added. */
	private final List<ConfiguredPlacement<?>> placements;

	public ConfiguredFeature(F feature, FC config) {
		this(feature, config, Collections.<ConfiguredPlacement<?>>emptyList());
	}

	private ConfiguredFeature(F feature, FC config, List<ConfiguredPlacement<?>> placements) {
		this.feature = feature;
		this.config = config;
		this.placements = placements;
	}

	/**
	 * The same feature and config are kept and the placement is appended to a list; Minecraft
	 * instead wraps this feature and the placement in a new decorated feature.
	 */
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

	@Override
	public String toString() {
		return "ConfiguredFeature{" + feature.getRegistryName() + ", " + placements + "}";
	}
}

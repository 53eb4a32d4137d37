// Stand-in for Minecraft 1.16.5's FeatureSpreadConfig: the config of the count placement.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.IPlacementConfig;

public class FeatureSpreadConfig implements IPlacementConfig {
	/**
	 * Holds a plain count; Minecraft's holds a FeatureSpread.
	 */
	public final int count;

	public FeatureSpreadConfig(int count) {
		this.count = count;
	}
}

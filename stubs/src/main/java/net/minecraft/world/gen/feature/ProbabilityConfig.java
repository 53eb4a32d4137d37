// Stand-in for Minecraft 1.16.5's ProbabilityConfig: a feature's probability.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

public class ProbabilityConfig implements IFeatureConfig {
	static final Codec<ProbabilityConfig> CODEC = new Codec<ProbabilityConfig>() {
	};
	public final float probability;

	public ProbabilityConfig(float probability) {
		this.probability = probability;
	}
}

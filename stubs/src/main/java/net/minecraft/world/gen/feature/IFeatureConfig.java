// Stand-in for Minecraft 1.16.5's IFeatureConfig: only what extra_dim calls.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
	NoFeatureConfig field_202429_e = NoFeatureConfig.INSTANCE;
}

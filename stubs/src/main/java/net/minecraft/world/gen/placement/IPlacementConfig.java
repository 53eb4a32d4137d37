// Stand-in for Minecraft 1.16.5's IPlacementConfig: only what extra_dim calls.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
	NoPlacementConfig field_202468_e = NoPlacementConfig.INSTANCE;
}

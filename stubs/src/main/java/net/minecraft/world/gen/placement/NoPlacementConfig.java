// Stand-in for Minecraft 1.16.5's NoPlacementConfig: the config of a placement that needs none.
package net.minecraft.world.gen.placement;

public class NoPlacementConfig implements IPlacementConfig {
	static final NoPlacementConfig INSTANCE = new NoPlacementConfig();
}

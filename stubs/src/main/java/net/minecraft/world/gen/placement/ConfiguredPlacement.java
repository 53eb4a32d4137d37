// Stand-in for Minecraft 1.16.5's ConfiguredPlacement: a placement with its config.
package net.minecraft.world.gen.placement;

import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

public class ConfiguredPlacement<DC extends IPlacementConfig> {
	private final Placement<DC> placement;
	private final DC config;

	public ConfiguredPlacement(Placement<DC> placement, DC config) {
		this.placement = placement;
		this.config = config;
	}

	public Placement<DC> placement() {
		return placement;
	}

	public DC config() {
		return config;
	}

	/** The positions that this placement makes of one position. */
	public List<BlockPos> positions(ISeedReader world, Random random, BlockPos pos) {
		return placement.positions(world, random, config, pos);
	}

	@Override
	public String toString() {
		return placement.toString();
	}
}

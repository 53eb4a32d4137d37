// Stand-in for Minecraft 1.16.5's RandomPatchFeature: tries its config's count of spots near the position (moved to the surface first if the config projects), placing on each air spot.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;

public class RandomPatchFeature extends Feature<BlockClusterFeatureConfig> {
	public RandomPatchFeature(Codec<BlockClusterFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
		BlockPos origin = config.project
				? new BlockPos(pos.func_177958_n(), world.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p())
				: pos;
		int placed = 0;
		for (int i = 0; i < config.tries; i++) {
			BlockPos spot = config.spot(random, origin);
			// Only air is checked; Minecraft also tests survival and the ground.
			if (world.func_175623_d(spot)) {
				config.blockPlacer.place(world, spot, config.stateProvider.getState(random, spot), random);
				placed++;
			}
		}
		return placed > 0;
	}
}

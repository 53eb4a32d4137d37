// Stand-in for Minecraft 1.16.5's Features: the vanilla feature configs and placements that extra_dim names.
package net.minecraft.world.gen.feature;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.blockplacer.ColumnBlockPlacer;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.NoPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class Features {
	public static final class Configs {
		public static final BlockClusterFeatureConfig field_243977_a = new BlockClusterFeatureConfig.Builder(
				new SimpleBlockStateProvider(Blocks.field_150349_c.func_176223_P()), SimpleBlockPlacer.field_236447_c_).func_227315_a_(32).func_227322_d_();
		public static final BlockClusterFeatureConfig field_243980_d = new BlockClusterFeatureConfig.Builder(new BlockStateProvider() {
			@Override
			public net.minecraft.block.BlockState getState(Random random, BlockPos pos) {
				return (random.nextInt(3) == 0 ? Blocks.DANDELION : Blocks.POPPY).func_176223_P();
			}
		}, SimpleBlockPlacer.field_236447_c_).func_227315_a_(64).func_227322_d_();
		public static final BlockClusterFeatureConfig field_243984_h = new BlockClusterFeatureConfig.Builder(
				new SimpleBlockStateProvider(Blocks.field_196608_cF.func_176223_P()), new ColumnBlockPlacer(2, 2)).func_227315_a_(20).spread(4, 0, 4)
						.func_227317_b_().func_227322_d_();
	}

	public static final class Placements {
		/** Anywhere from the bottom to 32 blocks above the position. */
		public static final ConfiguredPlacement<NoPlacementConfig> field_244000_k = placement("spread_32_above",
				(world, random, pos) -> new BlockPos(pos.func_177958_n(), random.nextInt(Math.max(pos.func_177956_o(), 0) + 32), pos.func_177952_p()));
		/** A random column of the chunk, on its motion-blocking surface. */
		public static final ConfiguredPlacement<NoPlacementConfig> field_244001_l = placement("heightmap_square",
				(world, random, pos) -> surface(world, square(random, pos), Heightmap.Type.MOTION_BLOCKING));
		/** A random column of the chunk, anywhere up to twice its surface height. */
		public static final ConfiguredPlacement<NoPlacementConfig> field_244002_m = placement("heightmap_spread_double_square", (world, random, pos) -> {
			BlockPos top = surface(world, square(random, pos), Heightmap.Type.MOTION_BLOCKING);
			return top.func_177956_o() <= 0 ? null : new BlockPos(top.func_177958_n(), random.nextInt(top.func_177956_o() * 2), top.func_177952_p());
		});
		/** A random column of the chunk, on its solid floor. */
		public static final ConfiguredPlacement<NoPlacementConfig> field_244003_n = placement("top_solid_heightmap_square",
				(world, random, pos) -> surface(world, square(random, pos), Heightmap.Type.OCEAN_FLOOR_WG));

		private interface Move {
			BlockPos apply(ISeedReader world, Random random, BlockPos pos);
		}

		private static ConfiguredPlacement<NoPlacementConfig> placement(String name, Move move) {
			return new Placement<NoPlacementConfig>(name) {
				@Override
				public List<BlockPos> positions(ISeedReader world, Random random, NoPlacementConfig config, BlockPos pos) {
					BlockPos moved = move.apply(world, random, pos);
					return moved == null ? Collections.<BlockPos>emptyList() : Collections.singletonList(moved);
				}
			}.func_227446_a_(IPlacementConfig.field_202468_e);
		}

		private static BlockPos square(Random random, BlockPos pos) {
			return pos.func_177982_a(random.nextInt(16), 0, random.nextInt(16));
		}

		private static BlockPos surface(ISeedReader world, BlockPos pos, Heightmap.Type type) {
			return new BlockPos(pos.func_177958_n(), world.func_201676_a(type, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
		}
	}
}

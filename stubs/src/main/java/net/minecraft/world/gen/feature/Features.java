// Stand-in for Minecraft 1.16.5's Features: the vanilla feature configs and placements that extra_dim names.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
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
		/**
		 * Each is a single placement made from a name with no config; in Minecraft the square
		 * variants chain a heightmap placement with a square one.
		 */
		public static final ConfiguredPlacement<NoPlacementConfig> field_244000_k = placement("spread_32_above");
		public static final ConfiguredPlacement<NoPlacementConfig> field_244001_l = placement("heightmap_square");
		public static final ConfiguredPlacement<NoPlacementConfig> field_244002_m = placement("heightmap_spread_double_square");
		public static final ConfiguredPlacement<NoPlacementConfig> field_244003_n = placement("top_solid_heightmap_square");

		private static ConfiguredPlacement<NoPlacementConfig> placement(String name) {
			return new Placement<NoPlacementConfig>(name).func_227446_a_(IPlacementConfig.field_202468_e);
		}
	}
}

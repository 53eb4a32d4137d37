// Stand-in for Minecraft 1.16.5's BlockClusterFeatureConfig: what a patch places, how, how many tries and how far from its position.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class BlockClusterFeatureConfig implements IFeatureConfig {
	public static final Codec<BlockClusterFeatureConfig> field_236587_a_ = new Codec<BlockClusterFeatureConfig>() {
	};
	public final BlockStateProvider stateProvider;
	public final BlockPlacer blockPlacer;
	public final int tries;
	public final int xspread;
	public final int yspread;
	/**
	 * Minecraft's config also has a block whitelist and blacklist, a can-replace flag and a
	 * needs-water flag, which this stub lacks.
	 */
	public final int zspread;
	/** Whether the patch is moved to the surface first. */
	public final boolean project;

	private BlockClusterFeatureConfig(Builder b) {
		this.stateProvider = b.stateProvider;
		this.blockPlacer = b.blockPlacer;
		this.tries = b.tries;
		this.xspread = b.xspread;
		this.yspread = b.yspread;
		this.zspread = b.zspread;
		this.project = b.project;
	}

	/** One spot near the position, within the spreads. */
	public BlockPos spot(Random random, BlockPos pos) {
		return pos.func_177982_a(random.nextInt(xspread + 1) - random.nextInt(xspread + 1), random.nextInt(yspread + 1) - random.nextInt(yspread + 1),
				random.nextInt(zspread + 1) - random.nextInt(zspread + 1));
	}

	public static class Builder {
		private final BlockStateProvider stateProvider;
		private final BlockPlacer blockPlacer;
		private int tries = 64;
		private int xspread = 7;
		private int yspread = 3;
		private int zspread = 7;
		private boolean project = true;

		public Builder(BlockStateProvider stateProvider, BlockPlacer blockPlacer) {
			this.stateProvider = stateProvider;
			this.blockPlacer = blockPlacer;
		}

		public Builder func_227315_a_(int tries) {
			this.tries = tries;
			return this;
		}

		public Builder func_227317_b_() {
			this.project = false;
			return this;
		}

		/**
		 * All three spreads are set in one call here; Minecraft's builder sets each axis with its
		 * own method.
		 */
		public Builder spread(int x, int y, int z) {
			this.xspread = x;
			this.yspread = y;
			this.zspread = z;
			return this;
		}

		public BlockClusterFeatureConfig func_227322_d_() {
			return new BlockClusterFeatureConfig(this);
		}
	}
}

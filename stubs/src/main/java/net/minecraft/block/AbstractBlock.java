// Stand-in for Minecraft 1.16.5's AbstractBlock: the block properties that extra_dim sets.
package net.minecraft.block;

import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;

public abstract class AbstractBlock extends net.minecraftforge.registries.ForgeRegistryEntry<Block> {
	protected final Material field_149764_J;
	protected final AbstractBlock.Properties properties;

	public AbstractBlock(AbstractBlock.Properties properties) {
		this.properties = properties;
		this.field_149764_J = properties.material;
	}

	/** A test on a block state at a position (is it a redstone conductor, does it glow...). */
	public interface IPositionPredicate {
		boolean test(BlockState state, net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos);
	}

	public static class Properties {
		final Material material;
		boolean hasCollision = true;
		boolean canOcclude = true;
		SoundType soundType = SoundType.field_185851_d;
		ToIntFunction<BlockState> lightEmission = s -> 0;
		float destroyTime;
		float explosionResistance;
		int harvestLevel = -1;
		net.minecraftforge.common.ToolType harvestTool;
		boolean requiresCorrectToolForDrops;
		AbstractBlock.IPositionPredicate isRedstoneConductor;
		AbstractBlock.IPositionPredicate hasPostProcess;
		AbstractBlock.IPositionPredicate emissiveRendering;

		private Properties(Material material) {
			this.material = material;
		}

		public static Properties func_200945_a(Material material) {
			return new Properties(material);
		}

		/**
		 * Clears only collision; Minecraft's noCollission also turns off occlusion, but here
		 * canOcclude stays true.
		 */
		public Properties func_200942_a() {
			this.hasCollision = false;
			return this;
		}

		public Properties func_226896_b_() {
			this.canOcclude = false;
			return this;
		}

		public Properties func_200947_a(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		public Properties func_200948_a(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0.0F, explosionResistance);
			return this;
		}

		public Properties func_235838_a_(ToIntFunction<BlockState> lightEmission) {
			this.lightEmission = lightEmission;
			return this;
		}

		public Properties func_200943_b(float strength) {
			return func_200948_a(strength, strength);
		}

		public Properties harvestLevel(int harvestLevel) {
			this.harvestLevel = harvestLevel;
			return this;
		}

		public Properties harvestTool(net.minecraftforge.common.ToolType harvestTool) {
			this.harvestTool = harvestTool;
			return this;
		}

		public Properties func_235861_h_() {
			this.requiresCorrectToolForDrops = true;
			return this;
		}

		public Properties func_235828_a_(AbstractBlock.IPositionPredicate isRedstoneConductor) {
			this.isRedstoneConductor = isRedstoneConductor;
			return this;
		}

		public Properties func_235852_d_(AbstractBlock.IPositionPredicate hasPostProcess) {
			this.hasPostProcess = hasPostProcess;
			return this;
		}

		public Properties func_235856_e_(AbstractBlock.IPositionPredicate emissiveRendering) {
			this.emissiveRendering = emissiveRendering;
			return this;
		}
	}
}

// Stand-in for Minecraft 1.16.5's FlowingFluidBlock: the block of a fluid at its spot (its source); no shape, drops nothing.
package net.minecraft.block;

import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class FlowingFluidBlock extends Block {
	private final FlowingFluid fluid;

	public FlowingFluidBlock(FlowingFluid fluid, AbstractBlock.Properties properties) {
		super(properties);
		this.fluid = fluid;
	}

	/** The fluid (Forge's getter). */
	public FlowingFluid getFluid() {
		return fluid;
	}

	@Override
	public FluidState func_204507_t(BlockState state) {
		// Always the source; Minecraft's fluid state follows the block's level.
		return fluid.func_207204_a(false);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return VoxelShapes.empty();
	}
}

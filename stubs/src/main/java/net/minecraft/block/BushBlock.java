// Stand-in for Minecraft 1.16.5's BushBlock: a plant block.
package net.minecraft.block;

public class BushBlock extends Block {
	protected BushBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	/** A plant stands on grass or dirt. */
	@Override
	public boolean canSurvive(BlockState state, net.minecraft.world.IWorldReader world, net.minecraft.util.math.BlockPos pos) {
		// Tests the material below; Minecraft tests for particular blocks.
		net.minecraft.block.material.Material below = world.func_180495_p(pos.func_177972_a(net.minecraft.util.Direction.DOWN)).func_185904_a();
		return below == net.minecraft.block.material.Material.field_151577_b || below == net.minecraft.block.material.Material.field_151578_c;
	}

	/** A plant pops off (becomes air) when what it stands on goes. */
	@Override
	public BlockState func_196271_a(BlockState state, net.minecraft.util.Direction facing, BlockState facingState, net.minecraft.world.IWorld world,
			net.minecraft.util.math.BlockPos currentPos, net.minecraft.util.math.BlockPos facingPos) {
		return state.canSurvive(world, currentPos) ? state : Blocks.field_150350_a.func_176223_P();
	}
}

// Stand-in for Minecraft 1.16.5's PressurePlateBlock: a plate on a block solid in the middle of its top, unpowered when placed, pressed by what its sensitivity counts.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class PressurePlateBlock extends Block {
	public static final BooleanProperty POWERED = BlockStateProperties.POWERED;
	private final PressurePlateBlock.Sensitivity sensitivity;

	public PressurePlateBlock(PressurePlateBlock.Sensitivity sensitivity, AbstractBlock.Properties properties) {
		super(properties);
		this.sensitivity = sensitivity;
		func_180632_j(field_176227_L.func_177621_b().func_206870_a(POWERED, false));
	}

	public PressurePlateBlock.Sensitivity sensitivity() {
		return sensitivity;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(POWERED);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		// Pressed or not, one sixteenth tall; Minecraft halves it when pressed.
		return func_208617_a(1, 0, 1, 15, 1, 15);
	}

	@Override
	public boolean canSurvive(BlockState state, IWorldReader world, BlockPos pos) {
		BlockPos below = pos.func_177972_a(Direction.DOWN);
		// Minecraft also accepts a top that supports rigid blocks.
		return world.func_180495_p(below).canSupportCentre(world, below, Direction.UP);
	}

	/** Falls off (becomes air) when the block under it goes. */
	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		if (facing == Direction.DOWN && !state.canSurvive(world, currentPos))
			return Blocks.field_150350_a.func_176223_P();
		return state;
	}

	/** What presses the plate: every entity, or only living ones. */
	public enum Sensitivity {
		EVERYTHING, MOBS
	}
}

// Stand-in for Minecraft 1.16.5's AbstractButtonBlock: a button, hung on a face, not pressed when placed.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public abstract class AbstractButtonBlock extends HorizontalFaceBlock {
	public static final BooleanProperty POWERED = BlockStateProperties.POWERED;

	protected AbstractButtonBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(POWERED, false)
				.func_206870_a(field_196366_M, net.minecraft.state.properties.AttachFace.WALL));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_185512_D, POWERED, field_196366_M);
	}

	/** A small box (6 by 4 sixteenths, 2 deep) against what holds it. */
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		// POWERED is never read here, so a pressed button keeps its two-sixteenths depth;
		// Minecraft's button shrinks to one sixteenth while pressed.
		Direction facing = state.func_177229_b(field_185512_D);
		boolean alongX = facing.func_176740_k() == Direction.Axis.Z;
		switch (state.func_177229_b(field_196366_M)) {
		case FLOOR:
			return alongX ? func_208617_a(5, 0, 6, 11, 2, 10) : func_208617_a(6, 0, 5, 10, 2, 11);
		case CEILING:
			return alongX ? func_208617_a(5, 14, 6, 11, 16, 10) : func_208617_a(6, 14, 5, 10, 16, 11);
		default:
			switch (facing) {
			case NORTH:
				return func_208617_a(5, 6, 14, 11, 10, 16);
			case SOUTH:
				return func_208617_a(5, 6, 0, 11, 10, 2);
			case WEST:
				return func_208617_a(14, 6, 5, 16, 10, 11);
			default:
				return func_208617_a(0, 6, 5, 2, 10, 11);
			}
		}
	}
}

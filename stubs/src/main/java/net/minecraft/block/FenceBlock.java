// Stand-in for Minecraft 1.16.5's FenceBlock: a post that joins, on each side, what func_220111_a accepts; it joins again when a neighbour changes.
package net.minecraft.block;

import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

/**
 * Only the post is the shape here, whatever sides join, while Minecraft's fence reaches arms
 * toward joined sides. Here a fence joins a fence of its material by class, where Minecraft checks
 * the fences tag. When a neighbour changes, a waterlogged fence schedules no water tick here,
 * unlike Minecraft, which does.
 */
public class FenceBlock extends Block implements IWaterLoggable {
	public static final BooleanProperty NORTH = BlockStateProperties.NORTH;
	public static final BooleanProperty EAST = BlockStateProperties.EAST;
	public static final BooleanProperty SOUTH = BlockStateProperties.SOUTH;
	public static final BooleanProperty WEST = BlockStateProperties.WEST;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

	public FenceBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(field_176227_L.func_177621_b().func_206870_a(NORTH, false).func_206870_a(EAST, false).func_206870_a(SOUTH, false).func_206870_a(WEST, false)
				.func_206870_a(WATERLOGGED, false));
	}

	/** The property of the side. */
	public static BooleanProperty side(Direction direction) {
		switch (direction) {
		case NORTH:
			return NORTH;
		case EAST:
			return EAST;
		case SOUTH:
			return SOUTH;
		case WEST:
			return WEST;
		default:
			throw new IllegalArgumentException("A fence has no " + direction + " side");
		}
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(NORTH, EAST, SOUTH, WEST, WATERLOGGED);
	}

	/** Joins fences of its material, gates facing the right way, and sturdy faces of blocks that aren't exceptions. */
	public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
		Block block = state.func_177230_c();
		boolean isFence = block instanceof FenceBlock && state.func_185904_a() == field_149764_J;
		boolean isFenceGate = block instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
		return !func_220073_a(block) && checkattach || isFence || isFenceGate;
	}

	private boolean joins(IBlockReader world, BlockPos pos, Direction side) {
		BlockPos neighbourPos = pos.func_177972_a(side);
		BlockState neighbour = world.func_180495_p(neighbourPos);
		return func_220111_a(neighbour, neighbour.isFaceSturdy(world, neighbourPos, side.func_176734_d()), side.func_176734_d());
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockPos pos = context.func_195995_a();
		BlockState state = func_176223_P();
		for (Direction side : Direction.Plane.HORIZONTAL)
			state = state.func_206870_a(side(side), joins(context.func_195991_k(), pos, side));
		return state.func_206870_a(WATERLOGGED, context.func_195991_k().func_204610_c(pos).func_206886_c() == Fluids.field_204546_a);
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		if (facing.func_176740_k() == Direction.Axis.Y)
			return state;
		return state.func_206870_a(side(facing), joins(world, currentPos, facing));
	}

	/** The post. */
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return func_208617_a(6, 0, 6, 10, 16, 10);
	}
}

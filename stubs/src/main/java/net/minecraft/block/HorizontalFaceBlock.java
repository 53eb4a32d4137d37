// Stand-in for Minecraft 1.16.5's HorizontalFaceBlock: a block hung on the floor, a wall or the ceiling (buttons), placed against the clicked face.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public abstract class HorizontalFaceBlock extends HorizontalBlock {
	public static final EnumProperty<AttachFace> field_196366_M = BlockStateProperties.ATTACH_FACE;

	protected HorizontalFaceBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	/** On the top of a block: on the floor, facing as the player does; under a block: on the ceiling; on a side: on that wall, facing away from it. */
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		Direction clicked = context.func_196000_l();
		BlockState state;
		if (clicked.func_176740_k() == Direction.Axis.Y)
			state = func_176223_P().func_206870_a(field_196366_M, clicked == Direction.UP ? AttachFace.FLOOR : AttachFace.CEILING).func_206870_a(field_185512_D,
					context.func_195992_f());
		else
			state = func_176223_P().func_206870_a(field_196366_M, AttachFace.WALL).func_206870_a(field_185512_D, clicked);
		// Tries only the clicked face; Minecraft falls back to other looking directions before
		// giving null.
		return state.canSurvive(context.func_195991_k(), context.func_195995_a()) ? state : null;
	}

	/** The direction from the block towards what holds it. */
	protected static Direction attachedTo(BlockState state) {
		switch (state.func_177229_b(field_196366_M)) {
		case FLOOR:
			return Direction.DOWN;
		case CEILING:
			return Direction.UP;
		default:
			return state.func_177229_b(field_185512_D).func_176734_d();
		}
	}

	@Override
	public boolean canSurvive(BlockState state, IWorldReader world, BlockPos pos) {
		Direction towards = attachedTo(state);
		BlockPos holder = pos.func_177972_a(towards);
		return world.func_180495_p(holder).isFaceSturdy(world, holder, towards.func_176734_d());
	}

	/** Falls off (becomes air) when what holds it goes. */
	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		if (facing == attachedTo(state) && !state.canSurvive(world, currentPos))
			return Blocks.field_150350_a.func_176223_P();
		return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
	}
}

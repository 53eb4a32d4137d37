// Stand-in for Minecraft 1.16.5's StairsBlock: stairs facing the way the player faces, upside down when placed under a ceiling.
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

/**
 * A click on a block's side always places the lower half here, while Minecraft places the upper
 * half when the click lands in the top half of that face. The stub has no corner shape property
 * either, so neighbouring stairs never bend into inner or outer corners as they do in Minecraft.
 */
public class StairsBlock extends Block implements IWaterLoggable {
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	public static final EnumProperty<Half> HALF = BlockStateProperties.HALF;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
	private final Supplier<BlockState> modelState;

	/** Forge's constructor: the state of the block the stairs are made of, given late. */
	public StairsBlock(Supplier<BlockState> modelState, AbstractBlock.Properties properties) {
		super(properties);
		this.modelState = modelState;
		func_180632_j(field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(HALF, Half.BOTTOM).func_206870_a(WATERLOGGED, false));
	}

	public BlockState modelState() {
		return modelState.get();
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(FACING, HALF, WATERLOGGED);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		boolean water = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
		Half half = context.func_196000_l() == Direction.DOWN ? Half.TOP : Half.BOTTOM;
		return func_176223_P().func_206870_a(FACING, context.func_195992_f()).func_206870_a(HALF, half).func_206870_a(WATERLOGGED, water);
	}

	/** A half slab with the tall part on the facing side. */
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		boolean top = state.func_177229_b(HALF) == Half.TOP;
		VoxelShape slab = top ? func_208617_a(0, 8, 0, 16, 16, 16) : func_208617_a(0, 0, 0, 16, 8, 16);
		double y1 = top ? 0 : 8;
		double y2 = top ? 8 : 16;
		VoxelShape back;
		switch (state.func_177229_b(FACING)) {
		case NORTH:
			back = func_208617_a(0, y1, 0, 16, y2, 8);
			break;
		case SOUTH:
			back = func_208617_a(0, y1, 8, 16, y2, 16);
			break;
		case WEST:
			back = func_208617_a(0, y1, 0, 8, y2, 16);
			break;
		default:
			back = func_208617_a(8, y1, 0, 16, y2, 16);
		}
		return VoxelShapes.func_216384_a(slab, back);
	}
}

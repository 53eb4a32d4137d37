// Stand-in for Minecraft 1.16.5's SlabBlock: a half block in the lower or upper half; a second slab of the same kind placed into it makes a double slab.
package net.minecraft.block;

import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class SlabBlock extends Block implements IWaterLoggable {
	public static final EnumProperty<SlabType> field_196505_a = BlockStateProperties.SLAB_TYPE;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

	public SlabBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(field_176227_L.func_177621_b().func_206870_a(field_196505_a, SlabType.BOTTOM).func_206870_a(WATERLOGGED, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196505_a, WATERLOGGED);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		switch (state.func_177229_b(field_196505_a)) {
		case DOUBLE:
			return VoxelShapes.block();
		case TOP:
			return func_208617_a(0, 8, 0, 16, 16, 16);
		default:
			return func_208617_a(0, 0, 0, 16, 8, 16);
		}
	}

	/** Into a slab of its own kind: a double slab; else under a clicked ceiling: the upper half, otherwise the lower half (a side is clicked at its middle). */
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockPos pos = context.func_195995_a();
		BlockState there = context.func_195991_k().func_180495_p(pos);
		if (there.func_177230_c() == this)
			return there.func_206870_a(field_196505_a, SlabType.DOUBLE).func_206870_a(WATERLOGGED, false);
		boolean water = context.func_195991_k().func_204610_c(pos).func_206886_c() == Fluids.field_204546_a;
		// Ignores where a side is hit; Minecraft picks the upper half above its middle.
		SlabType type = context.func_196000_l() == Direction.DOWN ? SlabType.TOP : SlabType.BOTTOM;
		return func_176223_P().func_206870_a(field_196505_a, type).func_206870_a(WATERLOGGED, water);
	}

	/** A single slab takes a second one of its kind: clicked on its open face, or placed into its spot from beside it. */
	@Override
	public boolean canBeReplaced(BlockState state, BlockItemUseContext context) {
		SlabType type = state.func_177229_b(field_196505_a);
		if (type == SlabType.DOUBLE || context.func_195996_i().func_77973_b() != func_199767_j())
			return false;
		if (!context.replacingClickedOnBlock())
			return true;
		// Minecraft also accepts a side click on the open half.
		return type == SlabType.BOTTOM ? context.func_196000_l() == Direction.UP : context.func_196000_l() == Direction.DOWN;
	}
}

// Stand-in for Minecraft 1.16.5's BlockItem: the item of a block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block getBlock() {
		return block;
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		return place(new BlockItemUseContext(context));
	}

	/** Places the block where the context says, if the spot takes it and the block can stand there; uses up one of the stack. */
	public ActionResultType place(BlockItemUseContext context) {
		if (!context.canPlace())
			return ActionResultType.FAIL;
		BlockPos pos = context.func_195995_a();
		World world = context.func_195991_k();
		BlockState state = block.func_196258_a(context);
		if (state == null || !state.canSurvive(world, pos))
			return ActionResultType.FAIL;
		world.func_180501_a(pos, state, 11);
		// Shrinks even in creative, unlike vanilla.
		context.func_195996_i().shrink(1);
		return world.field_72995_K ? ActionResultType.SUCCESS : ActionResultType.CONSUME;
	}
}

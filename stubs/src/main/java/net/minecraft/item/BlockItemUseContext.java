// Stand-in for Minecraft 1.16.5's BlockItemUseContext: a block item's use, and where the block goes (the clicked spot when it can be replaced, else the spot beside the clicked face).
package net.minecraft.item;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class BlockItemUseContext extends ItemUseContext {
	private final BlockPos relativePos;
	protected boolean replaceClicked = true;

	public BlockItemUseContext(ItemUseContext context) {
		super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195995_a(), context.func_196000_l());
		this.relativePos = context.func_195995_a().func_177972_a(context.func_196000_l());
		this.replaceClicked = func_195991_k().func_180495_p(context.func_195995_a()).canBeReplaced(this);
	}

	/** Where the block goes. */
	@Override
	public BlockPos func_195995_a() {
		return replaceClicked ? super.func_195995_a() : relativePos;
	}

	/** Whether the block may go there: the spot holds nothing that stays. */
	public boolean canPlace() {
		return replaceClicked || func_195991_k().func_180495_p(func_195995_a()).canBeReplaced(this);
	}

	/** Whether the block replaces the clicked block itself (a slab completing a slab). */
	public boolean replacingClickedOnBlock() {
		return replaceClicked;
	}

	/** The direction the player looks nearest to, of all six. */
	public Direction func_196010_d() {
		return nearest(func_195999_j().func_70676_i(1.0F), Direction.values());
	}

	/** The horizontal direction the player faces (north without a player). */
	public Direction func_195992_f() {
		if (func_195999_j() == null)
			return Direction.NORTH;
		// Goes by the look vector, so a straight up or down look gives north; vanilla uses the
		// yaw.
		return nearest(func_195999_j().func_70676_i(1.0F), Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
	}

	private static Direction nearest(Vector3d look, Direction... candidates) {
		Direction best = candidates[0];
		double bestDot = Double.NEGATIVE_INFINITY;
		for (Direction d : candidates) {
			double dot = d.func_82601_c() * look.field_72450_a + d.func_96559_d() * look.field_72448_b + d.func_82599_e() * look.field_72449_c;
			if (dot > bestDot) {
				bestDot = dot;
				best = d;
			}
		}
		return best;
	}
}

/*
 * Measures a candidate portal once, in the constructor: measure walks down and then leftward to
 * the bottom-left inside spot, counts the width, checks the frame floor, and climbs rows until a
 * full frame row closes the top. The fields are set only when every check passes, so a failed
 * measure leaves bottomLeft null and width and height 0, and placePortalBlocks then places
 * nothing.
 */
package extra_dimensions.world.dimension;

import net.minecraft.block.BlockState;
import net.minecraft.block.NetherPortalBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * The rectangle of a portal: the inside of a closed frame of a dimension's block, standing on the X or the Z axis,
 * 2 to 21 wide and 3 to 21 high, found from any spot inside it. Its corners need no frame block.
 */
public class DimensionPortalSize {
	private static final int MIN_WIDTH = 2;
	private static final int MAX_WIDTH = 21;
	private static final int MIN_HEIGHT = 3;
	private static final int MAX_HEIGHT = 21;
	private final IWorld world;
	private final Direction.Axis axis;
	private final Direction right;
	private final DimensionPortalBlock portal;
	private BlockPos bottomLeft;
	private int width;
	private int height;

	public DimensionPortalSize(IWorld world, BlockPos pos, Direction.Axis axis, DimensionPortalBlock portal) {
		this.world = world;
		this.axis = axis;
		// Width grows east along X and south along Z; at() builds every offset from this
		// direction.
		this.right = axis == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;
		this.portal = portal;
		measure(pos);
	}

	private void measure(BlockPos pos) {
		if (!isInside(pos))
			return;
		BlockPos bottom = pos;
		for (int down = 0; isInside(at(bottom, 0, -1)); down++) {
			if (down >= MAX_HEIGHT)
				return;
			bottom = at(bottom, 0, -1);
		}
		BlockPos left = bottom;
		for (int steps = 0; isInside(at(left, -1, 0)); steps++) {
			if (steps >= MAX_WIDTH)
				return;
			left = at(left, -1, 0);
		}
		int w = 0;
		// Can reach 22 at most, which the next check rejects.
		while (w <= MAX_WIDTH && isInside(at(left, w, 0)))
			w++;
		if (w < MIN_WIDTH || w > MAX_WIDTH)
			return;
		for (int i = 0; i < w; i++)
			if (!isFrame(at(left, i, -1)))
				return;
		int h = 0;
		// Example: a 2 by 3 inside measured from its top right spot steps down twice and left
		// once, gets w 2, finds the floor, passes rows 0 to 2 and stops at the frame row at h 3.
		while (!isFrameRow(at(left, 0, h), w)) {
			if (h >= MAX_HEIGHT || !isFrame(at(left, -1, h)) || !isFrame(at(left, w, h)))
				return;
			for (int i = 0; i < w; i++)
				if (!isInside(at(left, i, h)))
					return;
			h++;
		}
		if (h < MIN_HEIGHT)
			return;
		this.bottomLeft = left;
		this.width = w;
		this.height = h;
	}

	public boolean isValid() {
		return bottomLeft != null;
	}

	/** Valid, and the portal fills all of the inside. */
	public boolean isComplete() {
		if (!isValid())
			return false;
		for (int i = 0; i < width; i++)
			for (int j = 0; j < height; j++)
				if (world.func_180495_p(at(bottomLeft, i, j)).func_177230_c() != portal)
					return false;
		return true;
	}

	public void placePortalBlocks() {
		BlockState state = portal.func_176223_P().func_206870_a(NetherPortalBlock.field_176550_a, axis);
		// Flag 18 sends the change to clients and skips neighbour shape updates, so the portal's
		// own check does not strip blocks while the rectangle is half filled.
		for (int i = 0; i < width; i++)
			for (int j = 0; j < height; j++)
				world.func_180501_a(at(bottomLeft, i, j), state, 18);
	}

	private BlockPos at(BlockPos pos, int along, int up) {
		return pos.func_177982_a(right.func_82601_c() * along, up, right.func_82599_e() * along);
	}

	private boolean isInside(BlockPos pos) {
		return world.func_175623_d(pos) || world.func_180495_p(pos).func_177230_c() == portal;
	}

	private boolean isFrame(BlockPos pos) {
		return world.func_180495_p(pos).func_177230_c() == portal.getFrame();
	}

	private boolean isFrameRow(BlockPos start, int w) {
		for (int i = 0; i < w; i++)
			if (!isFrame(at(start, i, 0)))
				return false;
		return true;
	}
}

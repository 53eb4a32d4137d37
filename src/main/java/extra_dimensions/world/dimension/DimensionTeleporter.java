package extra_dimensions.world.dimension;

import java.util.function.Function;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.PortalInfo;
import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

/**
 * Places an entity that goes through a dimension portal: at the same x and z in the world it goes to, in the nearest
 * portal of the same kind, or in a new one built there with its frame when none is near, so that it can come back.
 */
public class DimensionTeleporter implements ITeleporter {
	private static final int SEARCH_RADIUS = 16;
	private static final int TOP = 255;
	private final DimensionPortalBlock portal;

	public DimensionTeleporter(DimensionPortalBlock portal) {
		this.portal = portal;
	}

	@Override
	public PortalInfo getPortalInfo(Entity entity, ServerWorld destWorld, Function<ServerWorld, PortalInfo> defaultPortalInfo) {
		BlockPos origin = entity.func_233580_cy_();
		// Uses the same x, y and z as in the world left, with no scaling.
		BlockPos spot = findPortal(destWorld, origin);
		if (spot == null)
			spot = makePortal(destWorld, origin);
		// The entity goes to the block centre horizontally, with its feet on the bottom portal
		// block. Motion is zeroed and facing kept.
		return new PortalInfo(new Vector3d(spot.func_177958_n() + 0.5, spot.func_177956_o(), spot.func_177952_p() + 0.5), Vector3d.field_186680_a,
				entity.field_70177_z, entity.field_70125_A);
	}

	/** The bottom of the portal block nearest to origin within the search radius, or null. */
	private BlockPos findPortal(ServerWorld world, BlockPos origin) {
		BlockPos nearest = null;
		double best = Double.MAX_VALUE;
		// This reads 33 × 33 columns × 256 heights = 278,784 blocks per trip. Distances are
		// compared squared, and on a tie the first one found stays.
		for (int dx = -SEARCH_RADIUS; dx <= SEARCH_RADIUS; dx++) {
			for (int dz = -SEARCH_RADIUS; dz <= SEARCH_RADIUS; dz++) {
				for (int y = 0; y <= TOP; y++) {
					BlockPos pos = new BlockPos(origin.func_177958_n() + dx, y, origin.func_177952_p() + dz);
					if (world.func_180495_p(pos).func_177230_c() != portal)
						continue;
					double dy = y - origin.func_177956_o();
					double distance = dx * dx + dy * dy + dz * dz;
					if (distance < best) {
						best = distance;
						nearest = pos;
					}
				}
			}
		}
		// Steps down to the lowest portal block in that column.
		while (nearest != null && world.func_180495_p(nearest.func_177982_a(0, -1, 0)).func_177230_c() == portal)
			nearest = nearest.func_177982_a(0, -1, 0);
		return nearest;
	}

	/** Builds a 2 by 3 portal on the X axis with its frame at origin, on a floor of the frame block with room on both sides. */
	private BlockPos makePortal(ServerWorld world, BlockPos origin) {
		int x = origin.func_177958_n();
		// Clamped to 1..250, so the floor at y - 1 is at least 0 and the top frame at y + 3 is at
		// most 253.
		int y = Math.max(1, Math.min(origin.func_177956_o(), TOP - 5));
		int z = origin.func_177952_p();
		BlockState frame = portal.getFrame().func_176223_P();
		BlockState air = Blocks.field_150350_a.func_176223_P();
		// Builds a 4 by 3 frame floor under a clear space 3 high. The middle row gets frame
		// columns at dx -1 and 2 and a frame top at y + 3. This overwrites whatever stood there.
		for (int dx = -1; dx <= 2; dx++) {
			for (int dz = -1; dz <= 1; dz++) {
				world.func_180501_a(new BlockPos(x + dx, y - 1, z + dz), frame, 3);
				for (int dy = 0; dy < 3; dy++)
					world.func_180501_a(new BlockPos(x + dx, y + dy, z + dz), dz == 0 && (dx == -1 || dx == 2) ? frame : air, 3);
			}
			world.func_180501_a(new BlockPos(x + dx, y + 3, z), frame, 3);
		}
		BlockPos inside = new BlockPos(x, y, z);
		// The frame must be set first, because DimensionPortalSize measures from it. If it finds
		// no frame, it places nothing, yet inside is still returned.
		new DimensionPortalSize(world, inside, Direction.Axis.X, portal).placePortalBlocks();
		return inside;
	}
}

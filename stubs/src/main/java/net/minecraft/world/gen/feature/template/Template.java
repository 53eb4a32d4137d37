// Stand-in for Minecraft 1.16.5's Template: a structure's size and blocks, placed in a world mirrored, then rotated about the corner it is placed at.
package net.minecraft.world.gen.feature.template;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;

public class Template {
	private final BlockPos size;
	/** The blocks by their position within the template. */
	private final Map<BlockPos, BlockState> blocks;

	public Template(BlockPos size, Map<BlockPos, BlockState> blocks) {
		this.size = size;
		this.blocks = Collections.unmodifiableMap(new LinkedHashMap<>(blocks));
	}

	public BlockPos size() {
		return size;
	}

	public Map<BlockPos, BlockState> blocks() {
		return blocks;
	}

	/** Places the template's blocks with its corner at the position; true if it holds any. */
	public boolean func_237144_a_(IServerWorld world, BlockPos pos, PlacementSettings settings, Random random) {
		// Ignores the random and places no entities; Minecraft's placement also uses both.
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
			BlockState state = e.getValue();
			for (StructureProcessor processor : settings.processors())
				if (state != null)
					state = processor.process(state);
			if (state != null) {
				int[] xz = transform(e.getKey(), settings);
				world.func_180501_a(pos.func_177982_a(xz[0], e.getKey().func_177956_o(), xz[1]), state, 2);
			}
		}
		return !blocks.isEmpty();
	}

	private static int[] transform(BlockPos p, PlacementSettings settings) {
		int x = p.func_177958_n();
		int z = p.func_177952_p();
		if (settings.mirror() == Mirror.LEFT_RIGHT)
			z = -z;
		else if (settings.mirror() == Mirror.FRONT_BACK)
			x = -x;
		Rotation rotation = settings.rotation();
		if (rotation == Rotation.CLOCKWISE_90)
			return new int[]{-z, x};
		if (rotation == Rotation.CLOCKWISE_180)
			return new int[]{-x, -z};
		if (rotation == Rotation.COUNTERCLOCKWISE_90)
			return new int[]{z, -x};
		return new int[]{x, z};
	}
}

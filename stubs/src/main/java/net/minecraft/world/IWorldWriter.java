// Stand-in for Minecraft 1.16.5's IWorldWriter.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public interface IWorldWriter {
	boolean func_180501_a(BlockPos pos, BlockState state, int flags);

	/** Adds a new entity to the world; true if it was added. */
	default boolean func_217376_c(Entity entity) {
		return false;
	}
}

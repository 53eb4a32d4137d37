// Stand-in for Minecraft 1.16.5's ITickList: the updates scheduled at positions (fluid flows, block ticks); the stand-in keeps them, nothing runs them.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
	/** Schedules an update of the target at the position, the delay in ticks from now. */
	void func_205360_a(BlockPos pos, T target, int delay);

	/** Whether an update of the target is scheduled at the position. */
	boolean hasScheduledTick(BlockPos pos, T target);
}

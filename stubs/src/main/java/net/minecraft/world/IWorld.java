// Stand-in for Minecraft 1.16.5's IWorld.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader, IWorldWriter {
	Random func_201674_k();

	DifficultyInstance func_175649_E(BlockPos pos);

	/** The scheduled fluid updates. */
	ITickList<net.minecraft.fluid.Fluid> func_205219_F_();
}

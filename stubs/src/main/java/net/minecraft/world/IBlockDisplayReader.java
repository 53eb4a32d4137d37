// Stand-in for Minecraft 1.16.5's IBlockDisplayReader: what the client draws from, with the biome tints around a position.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.level.ColorResolver;

public interface IBlockDisplayReader extends IBlockReader {
	/** The tint of the resolver's kind at the position, from the biomes around it. */
	int getBlockTint(BlockPos pos, ColorResolver resolver);
}

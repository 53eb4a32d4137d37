// Stand-in for Minecraft 1.16.5's BiomeColors: the biome tints at a position.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GrassColors;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraft.world.level.ColorResolver;

public class BiomeColors {
	/** A biome's grass colour: its own when its ambience names one, else the colour map's for its climate. */
	public static final ColorResolver GRASS_COLOR_RESOLVER = (biome, x, z) -> {
		// Ignores x and z, since there is no grass colour modifier, unlike Minecraft.
		if (biome.ambience().grassColor != null)
			return biome.ambience().grassColor;
		double temperature = Math.max(0.0D, Math.min(1.0D, biome.temperature()));
		double downfall = Math.max(0.0D, Math.min(1.0D, biome.downfall()));
		return GrassColors.func_77480_a(temperature, downfall);
	};

	public static int func_228358_a_(IBlockDisplayReader world, BlockPos pos) {
		return world.getBlockTint(pos, GRASS_COLOR_RESOLVER);
	}
}

// Stand-in for Minecraft 1.16.5's ColorResolver: a biome's tint of one kind (grass, foliage, water) at a spot.
package net.minecraft.world.level;

import net.minecraft.world.biome.Biome;

public interface ColorResolver {
	int getColor(Biome biome, double x, double z);
}

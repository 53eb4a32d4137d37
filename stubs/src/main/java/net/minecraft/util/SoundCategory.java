// Stand-in for Minecraft 1.16.5's SoundCategory: the sound sources that extra_dim names.
package net.minecraft.util;

public enum SoundCategory {
	BLOCKS, PLAYERS, NEUTRAL;
}

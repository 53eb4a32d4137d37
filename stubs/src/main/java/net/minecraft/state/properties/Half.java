// Stand-in for Minecraft 1.16.5's Half: the upper or lower half of a block (stairs).
package net.minecraft.state.properties;

public enum Half {
	TOP, BOTTOM
}

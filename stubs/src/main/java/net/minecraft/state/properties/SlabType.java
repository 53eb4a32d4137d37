// Stand-in for Minecraft 1.16.5's SlabType: a slab in the upper or lower half, or both.
package net.minecraft.state.properties;

public enum SlabType {
	TOP, BOTTOM, DOUBLE
}

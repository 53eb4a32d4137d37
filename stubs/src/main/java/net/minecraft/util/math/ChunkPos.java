// Stand-in for Minecraft 1.16.5's ChunkPos: a chunk's position, as named by a structure's placement settings.
package net.minecraft.util.math;

public class ChunkPos {
	public final int x;
	public final int z;

	public ChunkPos(int x, int z) {
		this.x = x;
		this.z = z;
	}
}

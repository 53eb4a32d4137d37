// Stand-in for Minecraft 1.16.5's Heightmap: the kinds of surface that a column's height is read to.
package net.minecraft.world.gen;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;

public class Heightmap {
	/**
	 * Only two of Minecraft's heightmap types.
	 */
	public enum Type {
		/** The highest block that is not air. */
		WORLD_SURFACE_WG,
		/** The highest block that blocks motion (the floor under water). */
		OCEAN_FLOOR_WG;

		/** Whether the state counts as this surface. */
		public boolean counts(BlockState state) {
			return this == WORLD_SURFACE_WG ? state.func_185904_a() != Material.field_151579_a : state.func_185904_a().blocksMotion();
		}
	}
}

// Stand-in for Minecraft 1.16.5's StructureProcessor: changes or drops a template's blocks as they are placed.
package net.minecraft.world.gen.feature.template;

import net.minecraft.block.BlockState;

/**
 * Minecraft's also gets the world, positions and settings; this one sees only the state.
 */
public abstract class StructureProcessor {
	/** The state to place instead of the template's, or null to place nothing there. */
	public abstract BlockState process(BlockState state);
}

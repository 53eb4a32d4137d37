// Stand-in for Minecraft 1.16.5's BlockIgnoreStructureProcessor: leaves out the template's blocks of the given kinds.
package net.minecraft.world.gen.feature.template;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;

public class BlockIgnoreStructureProcessor extends StructureProcessor {
	public static final BlockIgnoreStructureProcessor field_215204_a = new BlockIgnoreStructureProcessor(new ResourceLocation("structure_block"));
	private final List<ResourceLocation> ignored;

	/**
	 * Takes block names, where the game's processor is built from Block objects.
	 */
	public BlockIgnoreStructureProcessor(ResourceLocation... ignored) {
		this.ignored = Arrays.asList(ignored);
	}

	@Override
	public BlockState process(BlockState state) {
		return ignored.contains(state.func_177230_c().getRegistryName()) ? null : state;
	}
}

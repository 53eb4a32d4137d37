// Stand-in for Minecraft 1.16.5's StructureFeature: a configured structure that a biome may start; the stand-in builds no structures.
package net.minecraft.world.gen.feature;

import net.minecraft.util.ResourceLocation;

public class StructureFeature {
	private final ResourceLocation name;

	public StructureFeature(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation name() {
		return name;
	}

	@Override
	public String toString() {
		return "StructureFeature{" + name + "}";
	}
}

// Stand-in for Minecraft 1.16.5's ConfiguredCarver: a named carver of caves or canyons; the stand-in carves nothing.
package net.minecraft.world.gen.carver;

import net.minecraft.util.ResourceLocation;

public class ConfiguredCarver {
	private final ResourceLocation name;

	public ConfiguredCarver(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation name() {
		return name;
	}

	@Override
	public String toString() {
		return "ConfiguredCarver{" + name + "}";
	}
}

// Stand-in for Minecraft 1.16.5's GenerationStage: the steps of a biome's generation that features and carvers are kept by.
package net.minecraft.world.gen;

/**
 * Both enums lack some of Minecraft's steps, so their ordinals differ.
 */
public class GenerationStage {
	public enum Carving {
		AIR
	}

	public enum Decoration {
		LAKES, LOCAL_MODIFICATIONS, SURFACE_STRUCTURES, UNDERGROUND_ORES, UNDERGROUND_DECORATION, VEGETAL_DECORATION, TOP_LAYER_MODIFICATION
	}
}

// Stand-in for Minecraft 1.16.5's StructureFeatures: the vanilla configured structures that extra_dim's biomes start, under their minecraft: ids.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.StructureFeature;

public class StructureFeatures {
	public static final StructureFeature field_244133_D = make("ruined_portal_ocean");
	public static final StructureFeature field_244134_E = make("ruined_portal_nether");
	public static final StructureFeature field_244135_a = make("pillager_outpost");
	public static final StructureFeature field_244136_b = make("mineshaft");
	public static final StructureFeature field_244137_c = make("mineshaft_mesa");
	public static final StructureFeature field_244138_d = make("woodland_mansion");
	public static final StructureFeature field_244139_e = make("jungle_temple");
	public static final StructureFeature field_244140_f = make("desert_pyramid");
	public static final StructureFeature field_244142_h = make("shipwreck");
	public static final StructureFeature field_244143_i = make("shipwreck_beached");
	public static final StructureFeature field_244144_j = make("swamp_hut");
	public static final StructureFeature field_244145_k = make("stronghold");
	public static final StructureFeature field_244146_l = make("ocean_monument");
	public static final StructureFeature field_244147_m = make("ocean_ruin_cold");
	public static final StructureFeature field_244148_n = make("ocean_ruin_warm");
	public static final StructureFeature field_244149_o = make("fortress");
	public static final StructureFeature field_244150_p = make("nether_fossil");
	public static final StructureFeature field_244152_r = make("buried_treasure");
	public static final StructureFeature field_244153_s = make("bastion_remnant");
	public static final StructureFeature field_244154_t = make("village_plains");
	public static final StructureFeature field_244155_u = make("village_desert");
	public static final StructureFeature field_244156_v = make("village_savanna");
	public static final StructureFeature field_244158_x = make("village_taiga");
	public static final StructureFeature field_244159_y = make("ruined_portal");

	/**
	 * Each entry holds only its id, with no structure or config, unlike Minecraft's configured
	 * structures, which carry the structure and its settings and are registered under these ids.
	 */
	private static StructureFeature make(String name) {
		return new StructureFeature(new ResourceLocation(name));
	}
}

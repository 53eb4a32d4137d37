// Stand-in for Minecraft 1.16.5's DefaultBiomeFeatures: adds the vanilla carvers and features of each group to a biome. The stand-in generates no terrain, so each vanilla feature here is a named placeholder that places nothing.
package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class DefaultBiomeFeatures {
	private static final ConfiguredCarver CAVE = new ConfiguredCarver(new ResourceLocation("cave"));
	private static final ConfiguredCarver CANYON = new ConfiguredCarver(new ResourceLocation("canyon"));
	private static final Feature<NoFeatureConfig> PLACEHOLDER = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
		@Override
		public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
			return false;
		}
	};

	private static void add(BiomeGenerationSettings.Builder builder, GenerationStage.Decoration stage, String... names) {
		for (String name : names) {
			ResourceLocation id = new ResourceLocation(name);
			ConfiguredFeature<?, ?> feature = WorldGenRegistries.field_243653_e.get(id);
			// A name not yet in the registry gets a placeholder registered under it on first use,
			// so later biomes share that entry; in Minecraft these features are registered with
			// their real configurations before any biome adds them.
			if (feature == null)
				feature = Registry.func_218322_a(WorldGenRegistries.field_243653_e, id, PLACEHOLDER.func_225566_b_(IFeatureConfig.field_202429_e));
			builder.func_242513_a(stage, feature);
		}
	}

	public static void func_243738_d(BiomeGenerationSettings.Builder builder) {
		builder.addCarver(GenerationStage.Carving.AIR, CAVE);
		builder.addCarver(GenerationStage.Carving.AIR, CANYON);
	}

	public static void func_243742_f(BiomeGenerationSettings.Builder builder) {
		add(builder, GenerationStage.Decoration.LAKES, "lake_water", "lake_lava");
	}

	public static void func_243750_j(BiomeGenerationSettings.Builder builder) {
		add(builder, GenerationStage.Decoration.UNDERGROUND_ORES, "ore_dirt", "ore_gravel", "ore_granite", "ore_diorite", "ore_andesite", "ore_coal", "ore_iron",
				"ore_gold", "ore_redstone", "ore_diamond", "ore_lapis");
	}

	public static void func_243751_k(BiomeGenerationSettings.Builder builder) {
		add(builder, GenerationStage.Decoration.UNDERGROUND_ORES, "ore_gold_extra");
	}

	public static void func_243752_l(BiomeGenerationSettings.Builder builder) {
		add(builder, GenerationStage.Decoration.UNDERGROUND_ORES, "ore_emerald");
	}

	public static void func_243756_p(BiomeGenerationSettings.Builder builder) {
		add(builder, GenerationStage.Decoration.LOCAL_MODIFICATIONS, "forest_rock");
	}

	public static void func_243723_ag(BiomeGenerationSettings.Builder builder) {
		add(builder, GenerationStage.Decoration.UNDERGROUND_DECORATION, "fossil");
	}

	public static void func_243761_u(BiomeGenerationSettings.Builder builder) {
		add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "bamboo_light");
	}

	public static void func_243702_P(BiomeGenerationSettings.Builder builder) {
		add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "flower_swamp", "patch_grass_normal", "patch_dead_bush", "patch_waterlilly", "brown_mushroom_swamp",
				"red_mushroom_swamp");
	}

	public static void func_243705_S(BiomeGenerationSettings.Builder builder) {
		add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "patch_dead_bush_2");
	}

	public static void func_243730_an(BiomeGenerationSettings.Builder builder) {
		add(builder, GenerationStage.Decoration.TOP_LAYER_MODIFICATION, "freeze_top_layer");
	}
}

/*
 * Places a saved structure template, bushgeral1, as a worldgen feature in selected biomes of
 * selected dimensions. A handler on the mod bus creates the feature, wraps it in a configured
 * feature and registers both under bush_geral_1. A handler on the game bus then appends that
 * configured feature to the SURFACE_STRUCTURES stage of ten named biomes as they load. At
 * generation time the feature checks the dimension against seven names, then with a 9.3% chance
 * places the template at a random column of the chunk, at heightmap height, with random rotation
 * and mirroring.
 */
package extra_dimensions.world.structure;

import java.util.Random;

import net.minecraft.util.Mirror;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BushGeral1Structure {
	/**
	 * Both fields are set once in registerFeature. The biome supplier added later reads
	 * configuredFeature each time it is called.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	/**
	 * Listens on the mod bus, where registry events are posted. The outer class listens on the
	 * default game bus, where biome loading events arrive.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
					// Shifting right and then left by 4 rounds down to a multiple of 16: 37 gives
					// 32 and -5 gives -16. Adding the random offsets of 0 to 15 below keeps the
					// chosen position inside that 16-block span.
					int ci = pos.func_177958_n() >> 4 << 4;
					int ck = pos.func_177952_p() >> 4 << 4;
					// The feature places only in the seven dimensions listed. In any other
					// dimension it returns false before drawing any random numbers.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extra_dim:underworld")))
						dimensionCriteria = true;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extra_dim:dark_continent")))
						dimensionCriteria = true;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extra_dim:wisteria_dimension")))
						dimensionCriteria = true;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extra_dim:living_corpse")))
						dimensionCriteria = true;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extra_dim:gold_dim")))
						dimensionCriteria = true;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extra_dim:overworld_reimagined")))
						dimensionCriteria = true;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extra_dim:aquarius")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// nextInt(1000000) + 1 ranges from 1 to 1000000, so the test passes 93000
					// times in a million, a 9.3% chance per call. When it fails, the method still
					// returns true.
					if (random.nextInt(1000000) + 1 <= 93000) {
						// nextInt(1) always returns 0, so count is 1 and the loop places one
						// template.
						int count = random.nextInt(1) + 1;
						for (int attempt = 0; attempt < count; attempt++) {
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							// The origin height comes from the OCEAN_FLOOR_WG heightmap at the
							// chosen column.
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							j = j - 1;
							j = j + 1;
							Rotation rotation = Rotation.values()[random.nextInt(4)];
							// nextInt(2) returns only 0 or 1, so only the first two Mirror values
							// can be chosen.
							Mirror mirror = Mirror.values()[random.nextInt(2)];
							BlockPos spawnTo = new BlockPos(i + 0, j, k + 0);
							spawnTo.func_177958_n();
							spawnTo.func_177956_o();
							spawnTo.func_177952_p();
							// The template is looked up by extra_dim:bushgeral1 on each attempt.
							// If the lookup returns null, the method returns false and nothing is
							// placed.
							Template template = world.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("extra_dim", "bushgeral1"));
							if (template == null)
								return false;
							// The rotation and mirror chosen above are applied at spawnTo, and the
							// placement settings also receive the feature's random.
							template.func_237144_a_(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
									.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false), random);
						}
					}
					return true;
				}
			};
			// The configured feature uses the default config constant and one placement, and it is
			// built before the registry calls below. The raw feature is registered as
			// bush_geral_1, and the configured one is stored in WorldGenRegistries under
			// extra_dim:bush_geral_1.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("bush_geral_1"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("extra_dim:bush_geral_1"), configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the ten biomes named below get the feature, matched by exact registry name.
		// extra_dim:world_tree_fields is the name that WorldTreeFieldsBiome registers.
		boolean biomeCriteria = false;
		if (new ResourceLocation("extra_dim:blood_biome").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("extra_dim:dark_fields").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("extra_dim:deep_sea").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("extra_dim:flesh").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("extra_dim:gold_biome").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("extra_dim:iron_dim").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("extra_dim:pinewood_lands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("extra_dim:re_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("extra_dim:world_tree_fields").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("extra_dim:cherry_blossom").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// A supplier is added rather than the object itself, so configuredFeature is read when the
		// supplier is called, not when the biome loads.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}

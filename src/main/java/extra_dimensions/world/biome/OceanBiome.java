/*
 * Builds one custom biome and registers it under the id extra_dim:ocean. The constructor puts a
 * handler on the mod event bus. When the biome registry event fires, that handler assembles
 * ambience, surface, structures, vegetal decoration features and water-creature spawns through
 * builders. It then stores the finished Biome in the shared static field and registers it. Code
 * reading that field before the event has been handled sees null.
 */
package extra_dimensions.world.biome;

import com.google.common.collect.ImmutableList;

import extra_dimensions.ExtraDimModElements;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HugeMushroomBlock;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BigMushroomFeatureConfig;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@ExtraDimModElements.ModElement.Tag
public class OceanBiome extends ExtraDimModElements.ModElement {
	/**
	 * The handler writes this field and other code reads it through the class. It stays null until
	 * the biome registry event has been handled, so a non-null value means registration is done.
	 */
	public static Biome biome;
	public OceanBiome(ExtraDimModElements instance) {
		super(instance, 695);
		// The handler only receives registry events fired after this call, so registering it in
		// the constructor is what lets the biome be built at all.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}
	/**
	 * Static nested, so it holds no reference to the element instance and works only through the
	 * static field.
	 */
	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// This guard makes the build-and-register step run at most once; if the event arrives
			// again, the existing biome is neither rebuilt nor registered a second time.
			if (biome == null) {
				// Built first because the biome builder at the end consumes this ambience object.
				BiomeAmbience effects = (new BiomeAmbience.Builder())
						.func_235239_a_(-16741889).func_235246_b_(-16739841).func_235248_c_(-12149249)
						.func_242539_d(-16741889).func_242540_e(-10642854).func_242541_f(-5717654).func_235238_a_();
				// The surface config takes three block states; here the first and third come from
				// the same block, with a different block as the second.
				BiomeGenerationSettings.Builder biomeGenerationSettings = (new BiomeGenerationSettings.Builder())
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
							new SurfaceBuilderConfig(Blocks.field_150354_m.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150354_m.func_176223_P())));
				// Four structures are attached to the biome, one per call.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244142_h);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244152_r);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244147_m);
				// Same feature type as the two cluster features below, but with a preset config
				// and a noise-dependent count. NoiseDependant(-0.8, 5, 21) yields 5 where the
				// noise is below -0.8 and 21 otherwise, so this feature is denser in high-noise
				// areas.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m)
							.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 21))));
				// The feature receives a probability of 0.3 through its config, with further
				// placement applied on top.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_203234_at.func_225566_b_(new ProbabilityConfig(0.3F)).func_242731_b(10)
							.func_227228_a_(Features.Placements.field_244003_n));
				// These two cluster features differ only in the block they supply; both use the
				// simple placer and the same builder chain, including the value 5.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(
							new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150338_P.func_176223_P()), SimpleBlockPlacer.field_236447_c_)
								.func_227315_a_(5).func_227317_b_().func_227322_d_()));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(
							new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150337_Q.func_176223_P()), SimpleBlockPlacer.field_236447_c_)
								.func_227315_a_(5).func_227317_b_().func_227322_d_()));
				// Two large mushroom features follow. Each config gets a cap provider and a stem
				// provider, built from block default states with two HugeMushroomBlock boolean
				// properties set, plus the value 15. Both configs use an identical stem provider.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202319_S.func_225566_b_(new BigMushroomFeatureConfig(
							new SimpleBlockStateProvider(
								(BlockState) ((BlockState) Blocks.field_150420_aW.func_176223_P().func_206870_a(HugeMushroomBlock.field_196465_z, Boolean.valueOf(true)))
									.func_206870_a(HugeMushroomBlock.field_196460_A, Boolean.valueOf(false))),
							new SimpleBlockStateProvider((BlockState) ((BlockState) Blocks.field_196706_do.func_176223_P().func_206870_a(HugeMushroomBlock.field_196465_z, Boolean.valueOf(false)))
								.func_206870_a(HugeMushroomBlock.field_196460_A, Boolean.valueOf(false))),
							15)));
				// This cap state sets only one property, so the other keeps the block's default
				// value.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202318_R.func_225566_b_(new BigMushroomFeatureConfig(
							new SimpleBlockStateProvider((BlockState) Blocks.field_150419_aX.func_176223_P().func_206870_a(HugeMushroomBlock.field_196460_A, Boolean.valueOf(false))),
							new SimpleBlockStateProvider((BlockState) ((BlockState) Blocks.field_196706_do.func_176223_P().func_206870_a(HugeMushroomBlock.field_196465_z, Boolean.valueOf(false)))
								.func_206870_a(HugeMushroomBlock.field_196460_A, Boolean.valueOf(false))),
							15)));
				// Sphere-replace only swaps blocks whose state is one of the two listed, which are
				// the same two blocks the surface config uses. This one writes the surface
				// config's first block back into them.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae
							.func_225566_b_(new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(), FeatureSpread.func_242253_a(2, 4), 2,
								ImmutableList.of(Blocks.field_150354_m.func_176223_P(), Blocks.field_150346_d.func_176223_P())))
							.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(5));
				// Same targets as above, but it writes a block that the surface config does not
				// use.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae
							.func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(), FeatureSpread.func_242253_a(2, 3), 2,
								ImmutableList.of(Blocks.field_150354_m.func_176223_P(), Blocks.field_150346_d.func_176223_P())))
							.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(2));
				// Stock feature groups are appended after the custom ones, into the same
				// generation settings.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = (new MobSpawnInfo.Builder()).func_242571_a();
				// Weights are relative within a classification. The five water-creature weights
				// 10, 30, 40, 30 and 30 sum to 140, so this entry is chosen in about 10 of 140
				// weighted picks, roughly 7 percent. The last two arguments are the minimum and
				// maximum group size.
				mobSpawnInfo.func_242575_a(EntityClassification.WATER_CREATURE, new MobSpawnInfo.Spawners(EntityType.field_203779_Z, 10, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.WATER_CREATURE, new MobSpawnInfo.Spawners(EntityType.field_203780_j, 30, 1, 2));
				mobSpawnInfo.func_242575_a(EntityClassification.WATER_CREATURE, new MobSpawnInfo.Spawners(EntityType.field_203778_ae, 40, 1, 2));
				mobSpawnInfo.func_242575_a(EntityClassification.WATER_CREATURE, new MobSpawnInfo.Spawners(EntityType.field_204262_at, 30, 1, 2));
				mobSpawnInfo.func_242575_a(EntityClassification.WATER_CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200749_ao, 30, 1, 1));
				// Built last because it consumes the ambience, the built spawn info and the built
				// generation settings. Category NONE and RAIN are set alongside four float
				// parameters.
				biome = (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(-0.7F).func_205420_b(0.0F)
						.func_205414_c(0.5F).func_205417_d(0.1F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The registry name must be set on the biome before it is handed to the registry,
				// because the registry keys the entry by it.
				event.getRegistry().register(biome.setRegistryName("extra_dim:ocean"));
			}
		}
	}
	/**
	 * Common setup needs no work here; everything happens during biome registration.
	 */
	public void init(FMLCommonSetupEvent event) {
	}
}

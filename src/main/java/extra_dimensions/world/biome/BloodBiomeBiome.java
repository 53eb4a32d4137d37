/*
 * Builds one custom biome and registers it through Forge's registry event. The constructor hooks a
 * handler onto the mod event bus. When the Biome registry event fires, the handler assembles
 * ambience colors, a surface builder, structures and a stack of vegetal decoration features, plus
 * a spawn list with no entries added. It then packs them into a Biome, stores it in the shared
 * static field and registers it. Nothing is done at common setup.
 */
package extra_dimensions.world.biome;

import com.google.common.collect.ImmutableList;

import extra_dimensions.ExtraDimModElements;

import net.minecraft.block.Blocks;
import net.minecraft.block.HugeMushroomBlock;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.BigMushroomFeatureConfig;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@ExtraDimModElements.ModElement.Tag
public class BloodBiomeBiome extends ExtraDimModElements.ModElement {
	/**
	 * Holds the single built biome. It stays null until the Biome registry event has been handled,
	 * so any code reading it earlier sees null. The handler also uses it as its built-once flag.
	 */
	public static Biome biome;

	public BloodBiomeBiome(ExtraDimModElements instance) {
		// Hands the elements instance and this element's number to the ModElement base before the
		// handler is hooked up.
		super(instance, 388);
		// An instance is registered, not the class, so Forge's bus picks up the non-static
		// @SubscribeEvent method below. Without this line the biome is never built or registered.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	/**
	 * Static nested, so it needs no outer instance. Its only state is the outer static biome
	 * field.
	 */
	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Guards against a second Register<Biome> event: once biome is set, the whole body is
			// skipped, so the biome is neither rebuilt nor registered twice.
			if (biome == null) {
				// Six color ints are fed to the ambience builder, which is finished in the same
				// chain. The values are used exactly as given.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-47567).func_235246_b_(-2091520).func_235248_c_(-2097152)
						.func_242539_d(-47567).func_242540_e(-3004138).func_242541_f(-51937).func_235238_a_();
				// The surface config takes three block states in order: top layer, layer beneath,
				// and underwater material. The first two are reused below as the only targets of
				// the disc features, so changing them here also changes what those discs may
				// replace.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(
						SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
								Blocks.field_150346_d.func_176223_P(), Blocks.field_150425_aM.func_176223_P())));
				// Six structure entries are attached here, twice as many as in BrionZoneBiome.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244137_c);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244154_t);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244150_p);
				// Trees use a blob foliage placer and a straight trunk placer with base height 4
				// plus random extras 2 and 0, so trunks run 4 to 6 blocks.
				// AtSurfaceWithExtraConfig(4, 0.1, 1) gives 4 attempts per chunk with a 10% chance
				// of 1 more, so 4 or 5.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_
								.func_225566_b_(new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_196617_K.func_176223_P()),
										new SimpleBlockStateProvider(Blocks.field_196642_W.func_176223_P()),
										new BlobFoliagePlacer(FeatureSpread.func_242252_a((int) 2), FeatureSpread.func_242252_a((int) 0), (int) 3),
										new StraightTrunkPlacer(4, 2, 0), new TwoLayerFeature((int) 1, (int) 0, (int) 1)).func_236700_a_()
												.func_225568_b_())
								.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(
										Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig((int) 4, (float) 0.1, (int) 1))));
				// A vanilla cluster config placed by noise: with NoiseDependant(-0.8, 5, 9),
				// chunks where the noise is below -0.8 get 5 attempts and the rest get 9.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
								.func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 9))));
				// A feature driven by ProbabilityConfig at 0.3, with the value 2 applied before
				// the shared placement is attached.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_203234_at.func_225566_b_(new ProbabilityConfig(0.3f)).func_242731_b(2)
								.func_227228_a_(Features.Placements.field_244003_n));
				// Two shared placements are stacked in the order written, and the value 4 is
				// applied after both of them.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k)
								.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
				// This cluster and the next are built the same way and differ only in the block
				// state. Neither has any placement attached, unlike the features above.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(new BlockClusterFeatureConfig
								.Builder(new SimpleBlockStateProvider(Blocks.field_150338_P.func_176223_P()), SimpleBlockPlacer.field_236447_c_)
										.func_227315_a_((int) 1).func_227317_b_().func_227322_d_()));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(new BlockClusterFeatureConfig
								.Builder(new SimpleBlockStateProvider(Blocks.field_150337_Q.func_176223_P()), SimpleBlockPlacer.field_236447_c_)
										.func_227315_a_((int) 1).func_227317_b_().func_227322_d_()));
				// Both huge-mushroom features use the same stem state, and each passes 3 as its
				// last config value. Each cap state sets block properties explicitly on top of the
				// base state.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202319_S.func_225566_b_(
								new BigMushroomFeatureConfig(
										new SimpleBlockStateProvider(Blocks.field_150420_aW.func_176223_P()
												.func_206870_a(HugeMushroomBlock.field_196465_z, Boolean.valueOf(true))
												.func_206870_a(HugeMushroomBlock.field_196460_A, Boolean.valueOf(false))),
										new SimpleBlockStateProvider(Blocks.field_196706_do.func_176223_P()
												.func_206870_a(HugeMushroomBlock.field_196465_z, Boolean.valueOf(false))
												.func_206870_a(HugeMushroomBlock.field_196460_A, Boolean.valueOf(false))),
										3)));
				// Unlike the first mushroom, this cap sets only one of the two properties.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202318_R.func_225566_b_(new BigMushroomFeatureConfig(
								new SimpleBlockStateProvider(Blocks.field_150419_aX.func_176223_P()
										.func_206870_a(HugeMushroomBlock.field_196460_A, Boolean.valueOf(false))),
								new SimpleBlockStateProvider(Blocks.field_196706_do.func_176223_P()
										.func_206870_a(HugeMushroomBlock.field_196465_z, Boolean.valueOf(false))
										.func_206870_a(HugeMushroomBlock.field_196460_A, Boolean.valueOf(false))),
								3)));
				// Discs replace only the two surface block states listed in the ImmutableList. The
				// second disc differs from this one in its block and in a narrower spread (2, 3
				// instead of 2, 4).
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae
								.func_225566_b_(new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(),
										FeatureSpread.func_242253_a((int) 2, (int) 4), (int) 2,
										ImmutableList.of(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P())))
								.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(1));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae
								.func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(),
										FeatureSpread.func_242253_a((int) 2, (int) 3), (int) 2,
										ImmutableList.of(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P())))
								.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(1));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243984_h)
								.func_227228_a_(Features.Placements.field_244002_m).func_242731_b(2));
				// Shared default feature sets are appended after the custom ones, so in any stage
				// they share, the custom features come first.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				// No spawners are added to this builder, so the biome gets only what the builder's
				// own setup call supplies.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Spawn info and generation settings are finished inside this chain, so every
				// addition above must come first. RAIN and Category.NONE are set alongside four
				// float values and the ambience.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE)
						.func_205421_a(0.2f).func_205420_b(0.3f).func_205414_c(0.5f).func_205417_d(0.1f).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// setRegistryName returns the same biome, so it is tagged and registered in one
				// step. extra_dim:blood_biome is the ID other code uses to find it.
				event.getRegistry().register(biome.setRegistryName("extra_dim:blood_biome"));
			}
		}
	}

	/**
	 * Empty: all of this element's work happens in the registry event, none at common setup.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
}

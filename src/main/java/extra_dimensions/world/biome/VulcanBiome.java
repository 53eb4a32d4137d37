/*
 * Defines the "extra_dim:vulcan" biome as a mod element. The constructor hooks a handler onto the
 * mod event bus. When the biome registry event fires, that handler builds ambience, surface,
 * structures, vegetation features and monster spawns through the vanilla builders, stores the
 * result in the static biome field and registers it. The static field is both the output other
 * code can read and the guard that stops the biome from being built twice. The static block fields
 * of BlackstoneGrassBlock, HellWoodBlock and DriedLeavesBlock are dereferenced during that event,
 * so they must already be non-null when it fires.
 */
package extra_dimensions.world.biome;

import com.google.common.collect.ImmutableList;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.block.BlackstoneGrassBlock;
import extra_dimensions.block.DriedLeavesBlock;
import extra_dimensions.block.HellWoodBlock;

import net.minecraft.block.Blocks;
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
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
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
public class VulcanBiome extends ExtraDimModElements.ModElement {
	/**
	 * Null until the first biome registry event builds it; after that it holds the one instance
	 * that was registered, so code that reads it earlier sees null.
	 */
	public static Biome biome;

	/**
	 * Registering the handler here, while the element is constructed, is the only thing that makes
	 * registerBiomes run; init does nothing for this element.
	 */
	public VulcanBiome(ExtraDimModElements instance) {
		super(instance, 436);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	/**
	 * The subscriber method is non-static and the handler is passed to register as an object, so
	 * Forge calls registerBiomes on that instance for each biome registry event.
	 */
	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The null check means the biome is built and registered only on the first run; a
			// repeated event registers nothing from here.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-46336).func_235246_b_(-57088).func_235248_c_(-50688)
						.func_242539_d(-46336).func_242540_e(-13421773).func_242541_f(-15395563).func_235238_a_();
				BiomeGenerationSettings.Builder biomeGenerationSettings = (new BiomeGenerationSettings.Builder())
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(BlackstoneGrassBlock.block.func_176223_P(), Blocks.field_235406_np_.func_176223_P(), Blocks.field_235337_cO_.func_176223_P())));
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244149_o);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244150_p);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244153_s);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244134_E);
				// Trees use HellWoodBlock for the trunk and DriedLeavesBlock for foliage.
				// StraightTrunkPlacer(7, 2, 0) gives a base of 7 plus up to 2 extra, so trunks are
				// 7 to 9 blocks tall. AtSurfaceWithExtraConfig(6, 0.1F, 1) asks for 6 tries per
				// chunk, with a 10% chance of one more.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_
								.func_225566_b_(
										(new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(HellWoodBlock.block.func_176223_P()),
												new SimpleBlockStateProvider(DriedLeavesBlock.block.func_176223_P()),
												new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3),
												new StraightTrunkPlacer(7, 2, 0), new TwoLayerFeature(1, 0, 1)))
														.func_236700_a_().func_225568_b_())
								.func_227228_a_(Features.Placements.field_244001_l)
								.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(6, 0.1F, 1))));
				// NoiseDependant(-0.8D, 5, 4) chooses 5 placements where the noise value is below
				// -0.8 and 4 everywhere else.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));
				biomeGenerationSettings
						.func_242513_a(
								GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227247_y_
										.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k)
										.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
				// This cluster and the next one are built the same way and differ only in the
				// vanilla block state they scatter.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_
								.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150338_P.func_176223_P()), SimpleBlockPlacer.field_236447_c_)
										.func_227315_a_(3).func_227317_b_().func_227322_d_()));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_
								.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150337_Q.func_176223_P()), SimpleBlockPlacer.field_236447_c_)
										.func_227315_a_(3).func_227317_b_().func_227322_d_()));
				// Both sphere-replace features write a vanilla block only where the existing state
				// is the BlackstoneGrassBlock default or the second surface block, so every other
				// block is left alone. They differ in block, spread and the trailing count: 5 here
				// and 6 below.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae
								.func_225566_b_(new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(), FeatureSpread.func_242253_a(2, 4), 2,
										ImmutableList.of(BlackstoneGrassBlock.block.func_176223_P(), Blocks.field_235406_np_.func_176223_P())))
								.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(5));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae
								.func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(), FeatureSpread.func_242253_a(2, 3), 2,
										ImmutableList.of(BlackstoneGrassBlock.block.func_176223_P(), Blocks.field_235406_np_.func_176223_P())))
								.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(6));
				// These vanilla helpers add more features to the same builder, so they have to run
				// before the builder is turned into settings further down.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				// One monster entry with weight 10, spawning in groups of 1 to 2.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200771_K, 10, 1, 2));
				// No rain and category NONE; the biome built here is what gets stored in the
				// static field and checked by the guard above.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.2F).func_205420_b(0.7F)
						.func_205414_c(1.6F).func_205417_d(0.0F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The namespace is written out in the string, so the registered id is exactly
				// extra_dim:vulcan.
				event.getRegistry().register(biome.setRegistryName("extra_dim:vulcan"));
			}
		}
	}

	/**
	 * Nothing to do at common setup; all the work happens in the registry event.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {

	}
}

/*
 * Builds a biome with particle ambience and no spawn entries, and registers it under
 * extra_dim:magma during the Forge biome registry event. The constructor puts a nested handler on
 * the mod event bus. While the static field is still null, the handler builds the ambience,
 * surface, nine structures and vegetation features, then wraps them in a Biome with RainType.NONE.
 * It stores that biome in the field and registers it.
 */
package extra_dimensions.world.biome;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.block.DriedLeavesBlock;
import extra_dimensions.block.HellWoodBlock;
import extra_dimensions.particle.QuadradoPretoParticle;

import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.biome.ParticleEffectAmbience;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.foliageplacer.MegaPineFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.trunkplacer.GiantTrunkPlacer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@ExtraDimModElements.ModElement.Tag
public class MagmaBiome extends ExtraDimModElements.ModElement {
	/**
	 * Stays null until the first handled registry event, then holds the registered instance.
	 */
	public static Biome biome;

	public MagmaBiome(ExtraDimModElements instance) {
		super(instance, 437);
		// Subscribing in the constructor makes the instance handler receive the registry events
		// that are posted later.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Returns without doing anything once the biome exists, so a repeat event cannot
			// register it twice.
			if (MagmaBiome.biome == null) {
				// QuadradoPretoParticle.particle is read here and paired with a 0.005f probability
				// in ParticleEffectAmbience, so that particle must already be set when biomes
				// register.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-34796).func_235246_b_(-57088)
						.func_235248_c_(-50688).func_242539_d(-34796).func_242540_e(-44032).func_242541_f(-6094848)
						.func_235244_a_(new ParticleEffectAmbience(QuadradoPretoParticle.particle, 0.005f)).func_235238_a_();
				// The top and underwater layers use the same block; only the under layer differs.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(
								Blocks.field_235337_cO_.func_176223_P(), Blocks.field_196814_hQ.func_176223_P(),
								Blocks.field_235337_cO_.func_176223_P())));
				// Nine structure entries, four of which are also added by the ironwood biome.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244137_c);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244152_r);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244147_m);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244149_o);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244150_p);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244153_s);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244159_y);
				// HellWoodBlock.block and DriedLeavesBlock.block must be set before this runs. No
				// decorator call comes before func_225568_b_. AtSurfaceWithExtraConfig(1, 0.1F, 1)
				// gives 1 placement, or 2 with a 0.1 chance.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_
								.func_225566_b_(new BaseTreeFeatureConfig.Builder(
										new SimpleBlockStateProvider(HellWoodBlock.block.func_176223_P()),
										new SimpleBlockStateProvider(DriedLeavesBlock.block.func_176223_P()),
										new MegaPineFoliagePlacer(FeatureSpread.func_242252_a(0), FeatureSpread.func_242252_a(0),
												FeatureSpread.func_242253_a(3, 4)),
										new GiantTrunkPlacer(5, 2, 14), new TwoLayerFeature(1, 1, 2)).func_225568_b_())
								.func_227228_a_(Features.Placements.field_244001_l)
								.func_227228_a_(
										Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(1, 0.1F, 1))));
				// NoiseDependant(-0.8, 5, 4) gives a count of 5 or 4, depending on which side of
				// -0.8 the noise falls.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
								.func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 5, 4))));
				// This entry has the same shape as its magic forest counterpart, but the trailing
				// func_242731_b gets 4 instead of 3.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d)
								.func_227228_a_(Features.Placements.field_244000_k)
								.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
				// Three helpers here, one more than in the other two biomes. All of them change
				// the builder in place before func_242508_a builds it.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				// No func_242575_a calls follow, so the built spawn info holds only what
				// func_242571_a set up.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// func_242577_b and func_242508_a finish the two builders here, and func_242455_a
				// yields the stored Biome.
				MagmaBiome.biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE)
						.func_205421_a(0.2F).func_205420_b(0.4F).func_205414_c(1.6F).func_205417_d(0.0F).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a())
						.func_242455_a();
				// The registered object is the one the static field already holds.
				event.getRegistry().register(MagmaBiome.biome.setRegistryName("extra_dim:magma"));
			}
		}
	}
}

/*
 * Builds and registers one biome, the "extra_dim:burnt_surroundings" entry, whose trees use
 * BurntWoodWoodBlock trunks and DriedLeavesBlock leaves, and whose ambience uses the
 * QuadradoPretoParticle particle. The constructor hooks a private handler onto the mod event bus.
 * When the Biome registry event fires, that handler assembles ambience, surface, vegetation
 * features and spawn settings. It stores the result in the shared static field and registers it.
 * The static field stays null until that event has run, so any reader must wait until registration
 * is done.
 */
package extra_dimensions.world.biome;

import com.google.common.collect.ImmutableList;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.block.BurntWoodWoodBlock;
import extra_dimensions.block.DriedLeavesBlock;
import extra_dimensions.particle.QuadradoPretoParticle;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.biome.ParticleEffectAmbience;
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
import net.minecraft.world.gen.foliageplacer.JungleFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.MegaJungleTrunkPlacer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@ExtraDimModElements.ModElement.Tag
public class BurntSurroundingsBiome extends ExtraDimModElements.ModElement {
	/**
	 * Holds the single built biome; null before the registry event and set once afterwards, which
	 * is also what the handler checks to avoid building twice.
	 */
	public static Biome biome;
	public BurntSurroundingsBiome(ExtraDimModElements instance) {
		// Passes the constant 438 to the mod-element base class unchanged; its meaning lies with
		// ExtraDimModElements.
		super(instance, 438);
		// Registration must happen in the constructor so the handler is on the mod bus before
		// Forge fires the Biome registry event; a later hook would miss it.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Guards against a repeated event: if the biome already exists, nothing is rebuilt or
			// registered again.
			if (biome == null) {
				// The six packed int colour values are passed as literals. The ambient sound is
				// looked up by resource location in the sound registry. The custom particle is
				// attached with the factor 0.005f.
				BiomeAmbience effects = (new BiomeAmbience.Builder()).func_235239_a_(-34796).func_235246_b_(-57088).func_235248_c_(-50688).func_242539_d(-34796)
						.func_242540_e(-10999030).func_242541_f(-10933248)
						.func_235241_a_((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.basalt_deltas.loop")))
						.func_235244_a_(new ParticleEffectAmbience(QuadradoPretoParticle.particle, 0.005f)).func_235238_a_();
				// The surface config takes three block states; the first two are also the targets
				// of the sphere-replace feature added further down, so changing one without the
				// other changes what that feature can overwrite.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
								Blocks.field_150346_d.func_176223_P(), Blocks.field_196660_k.func_176223_P())));
				// Tree feature: the trunk comes from BurntWoodWoodBlock and the leaves from
				// DriedLeavesBlock, shaped by the jungle foliage and mega-jungle trunk placers
				// with trunk vine and leaf vine decorators. AtSurfaceWithExtraConfig(2, 0.1F, 1)
				// gives two attempts per chunk, plus one more with 10% chance.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_
								.func_225566_b_(new BaseTreeFeatureConfig.Builder(
										new SimpleBlockStateProvider(BurntWoodWoodBlock.block.func_176223_P()),
										new SimpleBlockStateProvider(DriedLeavesBlock.block.func_176223_P()),
										new JungleFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 2),
										new MegaJungleTrunkPlacer(4, 2, 19),
										new TwoLayerFeature(1, 1, 2))
										.func_236703_a_(ImmutableList.of(TrunkVineTreeDecorator.field_236879_b_,
												LeaveVineTreeDecorator.field_236871_b_))
										.func_225568_b_())
								.func_227228_a_(Features.Placements.field_244001_l)
								.func_227228_a_(
										Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(2, 0.1F, 1))));
				// Count depends on noise: with NoiseDependant(-0.8, 5, 3) the placement uses 5
				// where the noise is below -0.8, and 3 otherwise.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
								.func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 5, 3))));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(
								new BlockClusterFeatureConfig.Builder(
										new SimpleBlockStateProvider(Blocks.field_150338_P.func_176223_P()),
										SimpleBlockPlacer.field_236447_c_)
										.func_227315_a_(2).func_227317_b_().func_227322_d_()));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(
								new BlockClusterFeatureConfig.Builder(
										new SimpleBlockStateProvider(Blocks.field_150337_Q.func_176223_P()),
										SimpleBlockPlacer.field_236447_c_)
										.func_227315_a_(2).func_227317_b_().func_227322_d_()));
				// Replaces blocks in small discs (radius spread from 2 to 3, half-height 2), but
				// only where the existing state is one of the two surface states listed. The
				// feature is repeated 2 times via func_242731_b.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae
								.func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(),
										FeatureSpread.func_242253_a(2, 3), 2,
										ImmutableList.of(Blocks.field_196658_i.func_176223_P(),
												Blocks.field_150346_d.func_176223_P())))
								.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(2));
				// Vanilla default feature groups are appended after the custom ones, so within the
				// vegetal stage the custom features come first in list order.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = (new MobSpawnInfo.Builder()).func_242571_a();
				// Rain type and category are both NONE. The four float arguments are passed as
				// literals; the empty spawn settings and the built generation settings complete
				// the biome.
				biome = (new Biome.Builder()).func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F).func_205420_b(0F)
						.func_205414_c(1F).func_205417_d(0F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The namespaced name is what the world-gen data refers to; renaming it breaks
				// lookups of this biome.
				event.getRegistry().register(biome.setRegistryName("extra_dim:burnt_surroundings"));
			}
		}
	}
}

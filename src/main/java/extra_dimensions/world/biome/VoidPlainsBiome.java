/*
 * Builds and registers a sparse custom biome, extra_dim:void_plains, from a mod-event-bus handler
 * guarded by a null check on the static biome field. Unlike the two under-biomes, it adds an
 * ambient particle, uses start grass over start stone, places no trees and adds no spawners. The
 * generation and spawn builders are filled first and only turned into settings when the Biome is
 * assembled.
 */
package extra_dimensions.world.biome;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.block.StartGrassBlock;
import extra_dimensions.block.StartStoneBlock;
import extra_dimensions.particle.QuadradoPretoParticle;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.biome.ParticleEffectAmbience;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@ExtraDimModElements.ModElement.Tag
public class VoidPlainsBiome extends ExtraDimModElements.ModElement {
	/**
	 * Null until the registry handler runs; the null check there prevents a second build.
	 */
	public static Biome biome;

	public VoidPlainsBiome(ExtraDimModElements instance) {
		super(instance, 825);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());

	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			if (biome == null) {

				// ParticleEffectAmbience(particle, 0.005F) shows QuadradoPretoParticle.particle
				// with probability 0.005 per ambient check, roughly one in two hundred.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-10092391).func_235246_b_(-10027009).func_235248_c_(-10092391)
						.func_242539_d(-10092391).func_242540_e(-10092391).func_242541_f(-9699183)
						.func_235244_a_(new ParticleEffectAmbience(QuadradoPretoParticle.particle, 0.005F)).func_235238_a_();
				// SurfaceBuilderConfig order is top, under, underwater: start grass on top, and
				// start stone both beneath it and under water.
				BiomeGenerationSettings.Builder biomeGenerationSettings = (new BiomeGenerationSettings.Builder())
							.func_242517_a(SurfaceBuilder.field_215396_G
									.func_242929_a(new SurfaceBuilderConfig(StartGrassBlock.block.func_176223_P(), StartStoneBlock.block.func_176223_P(),
											StartStoneBlock.block.func_176223_P())));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 5, 4))));
				// Same feature chain as in the other two biomes, but with a trailing argument of 1
				// instead of 3 for the birch forest and 4 for the jungle.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k)
								.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(1));
				// Only two of the three default helpers used by the other biomes are applied here;
				// func_243730_an is not called.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);

				// Unlike the other two biomes, no spawners are added to this builder, yet it is
				// still built and passed to the biome below.
				MobSpawnInfo.Builder mobSpawnInfo = (new MobSpawnInfo.Builder()).func_242571_a();
			
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0.7F)
						.func_205417_d(0.5F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a())
						.func_242455_a();
				// Registered under extra_dim:void_plains only on the first delivery of the event.
				event.getRegistry().register(biome.setRegistryName("extra_dim:void_plains"));

			}
		}
	}

	/**
	 * No work at common setup; the biome exists once the registry event has run.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

}

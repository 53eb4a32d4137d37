/*
 * Defines a second mod biome in the same way: a handler on the mod event bus builds a Biome once,
 * keeps it in the static field biome, and registers it. Its surface and trees use StartGrassBlock,
 * StartStoneBlock, StartWoodBlock and StartLeavesBlock, its ambience adds QuadradoPretoParticle,
 * and no spawners are added to its spawn info. Two nested decorators change the vine placements of
 * its trees. Each registers its own TreeDecoratorType in a static initializer, which runs when the
 * handler first references it.
 */
package extra_dimensions.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.block.StartGrassBlock;
import extra_dimensions.block.StartLeavesBlock;
import extra_dimensions.block.StartStoneBlock;
import extra_dimensions.block.StartWoodBlock;
import extra_dimensions.particle.QuadradoPretoParticle;

import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorldWriter;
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
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@ExtraDimModElements.ModElement.Tag
public class TheStartBiome extends ExtraDimModElements.ModElement {
	public static Biome biome;

	public TheStartBiome(ExtraDimModElements instance) {
		super(instance, 502);
		// Without this registration the handler never sees the Biome registry event, and biome
		// stays null.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Keeps a repeated event from building a second Biome and registering it under the
			// same name.
			if (biome != null)
				return;
			// QuadradoPretoParticle.particle is read here with 0.005 as the second argument, so
			// that field has to be set before this event fires.
			BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-10092391).func_235246_b_(-10027009)
					.func_235248_c_(-10092391).func_242539_d(-10092391).func_242540_e(-16733441).func_242541_f(-10103041)
					.func_235244_a_(new ParticleEffectAmbience(QuadradoPretoParticle.particle, (float) 0.005)).func_235238_a_();
			// StartGrassBlock fills the first surface state and StartStoneBlock the other two; all
			// three block fields are read at this point.
			BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(StartGrassBlock.block.func_176223_P(),
							StartStoneBlock.block.func_176223_P(), StartStoneBlock.block.func_176223_P())));
			// StraightTrunkPlacer(7, 2, 0) gives trunks of 7 to 9 blocks, and
			// AtSurfaceWithExtraConfig(2, 0.1F, 1) gives 2 attempts per chunk, or 3 with a 10%
			// chance. Both decorators are listed, so their overrides below decide what replaces
			// the vines.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_236291_c_.func_225566_b_(new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(StartWoodBlock.block.func_176223_P()),
							new SimpleBlockStateProvider(StartLeavesBlock.block.func_176223_P()),
							new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3),
							new StraightTrunkPlacer(7, 2, 0), new TwoLayerFeature((int) 1, (int) 0, (int) 1)).func_236703_a_(
									ImmutableList.of(CustomLeaveVineTreeDecorator.instance, CustomTrunkVineTreeDecorator.instance)).func_225568_b_())
					.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(2, 0.1F, 1))));
			// The count is 5 where the noise is below -0.8 and 4 elsewhere, so high-noise areas
			// get slightly fewer of these than low-noise ones.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m)
							.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));
			// Only two of the shared vanilla helpers used by the spruce biome are applied here.
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			// No spawners are added, so the built spawn info holds only what this builder starts
			// with.
			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			// Both builders are finished inside this statement, so every feature has to be added
			// before it.
			biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F)
					.func_205420_b(0.2F).func_205414_c(0.7F).func_205417_d(0.5F).func_235097_a_(effects)
					.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
			// The biome is looked up under this namespaced name.
			event.getRegistry().register(biome.setRegistryName("extra_dim:the_start"));
		}
	}

	// Places air instead of vines
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		/**
		 * One stateless object serves every tree and is also what codec returns on decoding.
		 */
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		/**
		 * Registered once by the static block on first class use; func_230380_a_ returns it so
		 * that serialized trees resolve to this class.
		 */
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			tdt.setRegistryName("the_start_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		@Override
		protected void func_227424_a_(IWorldWriter worldIn, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			// The property argument is ignored; the default state of field_150350_a goes to every
			// position the inherited vine logic picks.
			func_227423_a_(worldIn, pos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
		}
	}

	// Places air instead of vines
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
		/**
		 * Uses its own name, distinct from the_start_lvtd and the spruce biome's names, so the
		 * registrations do not collide.
		 */
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			tdt.setRegistryName("the_start_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		@Override
		protected void func_227424_a_(IWorldWriter worldIn, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			// Same write as the leaf-vine override, with property left unused.
			func_227423_a_(worldIn, pos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
		}
	}
}

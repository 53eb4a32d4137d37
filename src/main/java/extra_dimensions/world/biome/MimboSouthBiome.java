/*
 * Builds and registers one overworld-style biome, named "extra_dim:mimbo_south", along with two
 * custom vine tree decorators that its trees use. The constructor subscribes a handler to the mod
 * event bus. When the biome registry event fires, the handler builds the ambience, the surface and
 * feature settings and the spawn lists, then registers the resulting Biome. It also stores the
 * Biome in the shared static field. The two decorator classes are initialized when the tree config
 * first touches their instances. At that moment their static blocks register their
 * TreeDecoratorTypes with Forge.
 */
package extra_dimensions.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.entity.AIEntity;

import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.block.HugeMushroomBlock;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorldWriter;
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
import net.minecraft.world.gen.foliageplacer.AcaciaFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.ForkyTrunkPlacer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@ExtraDimModElements.ModElement.Tag
public class MimboSouthBiome extends ExtraDimModElements.ModElement {
	/**
	 * Stays null until the first registry event has built the biome. The handler checks it so the
	 * build and registration run at most once. Other code can read the built Biome from it.
	 */
	public static Biome biome;

	public MimboSouthBiome(ExtraDimModElements instance) {
		super(instance, 693);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	/**
	 * Left empty because all of the biome's work happens in the registry event, not in common
	 * setup.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Repeated Register<Biome> events fall through here without building or registering a
			// second biome.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(0xff00ffff)
						.func_235246_b_(0xff469dff).func_235248_c_(0xff469dff).func_242539_d(0xFF00FFFF)
						.func_242540_e(0xFF5D9A5A).func_242541_f(0xFF6AC173).func_235238_a_();
				// SurfaceBuilderConfig takes the top, under and underwater block states in that
				// order. The same top and under states become the target list of both replacement
				// disks at 138 and 145, and the underwater state is the first disk's fill.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
										Blocks.field_150346_d.func_176223_P(), Blocks.field_150354_m.func_176223_P())));
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				// The trunk placer adds 0 to 2 blocks twice onto a base of 5, giving trunk heights
				// from 5 to 9. Listing the two decorator instances is what first loads those
				// classes and registers their types. AtSurfaceWithExtraConfig(1, 0.1F, 1) gives
				// one tree per chunk, with a 10% chance of one extra, so about 1.1 on average.
				biomeGenerationSettings
						.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
								Feature.field_236291_c_
										.func_225566_b_(new BaseTreeFeatureConfig.Builder(
												new SimpleBlockStateProvider(Blocks.field_196620_N.func_176223_P()),
												new SimpleBlockStateProvider(Blocks.field_196648_Z.func_176223_P()),
												new AcaciaFoliagePlacer(FeatureSpread.func_242252_a(2),
														FeatureSpread.func_242252_a(0)),
												new ForkyTrunkPlacer(5, 2, 2),
												new TwoLayerFeature(1, 0, 2)).func_236703_a_(ImmutableList.of(
														CustomLeaveVineTreeDecorator.instance,
														CustomTrunkVineTreeDecorator.instance))
												.func_225568_b_())
										.func_227228_a_(Features.Placements.field_244001_l)
										.func_227228_a_(Placement.field_242902_f
												.func_227446_a_(new AtSurfaceWithExtraConfig(1, 0.1F, 1))));
				// NoiseDependant(-0.8, 5, 21) uses a count of 5 where the surface noise is below
				// -0.8 and 21 elsewhere. For example, noise of -0.9 gives 5 and noise of 0.2 gives
				// 21.
				biomeGenerationSettings
						.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
								Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
										.func_227228_a_(Features.Placements.field_244002_m)
										.func_227228_a_(Placement.field_242900_d
												.func_227446_a_(new NoiseDependant(-0.8, 5, 21))));
				// The ProbabilityConfig carries 0.3F, and the feature is repeated with a count of
				// 10.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_203234_at.func_225566_b_(new ProbabilityConfig(0.3F))
								.func_242731_b(10).func_227228_a_(Features.Placements.field_244003_n));
				// This cluster and the next one at 110 differ only in the block their provider
				// places, and both pass 5 to the builder.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_
								.func_225566_b_(new BlockClusterFeatureConfig.Builder(
										new SimpleBlockStateProvider(Blocks.field_150338_P.func_176223_P()),
										SimpleBlockPlacer.field_236447_c_).func_227315_a_(5).func_227317_b_()
												.func_227322_d_()));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_
								.func_225566_b_(new BlockClusterFeatureConfig.Builder(
										new SimpleBlockStateProvider(Blocks.field_150337_Q.func_176223_P()),
										SimpleBlockPlacer.field_236447_c_).func_227315_a_(5).func_227317_b_()
												.func_227322_d_()));
				// The cap state sets the two HugeMushroomBlock properties to true and false, and
				// the stem state sets both to false. The 15 is the config's third argument.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202319_S
								.func_225566_b_(new BigMushroomFeatureConfig(
										new SimpleBlockStateProvider(
												Blocks.field_150420_aW.func_176223_P()
														.func_206870_a(HugeMushroomBlock.field_196465_z, true)
														.func_206870_a(HugeMushroomBlock.field_196460_A, false)),
										new SimpleBlockStateProvider(
												Blocks.field_196706_do.func_176223_P()
														.func_206870_a(HugeMushroomBlock.field_196465_z, false)
														.func_206870_a(HugeMushroomBlock.field_196460_A, false)),
										15)));
				// Unlike the feature above, the cap here changes only one property and keeps the
				// block's default for the other. The stem state is the same.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202318_R
								.func_225566_b_(new BigMushroomFeatureConfig(
										new SimpleBlockStateProvider(Blocks.field_150419_aX.func_176223_P()
												.func_206870_a(HugeMushroomBlock.field_196460_A, false)),
										new SimpleBlockStateProvider(
												Blocks.field_196706_do.func_176223_P()
														.func_206870_a(HugeMushroomBlock.field_196465_z, false)
														.func_206870_a(HugeMushroomBlock.field_196460_A, false)),
										15)));
				// Only blocks whose state is in the target list are replaced inside the disk, so
				// the disk cannot reach past the surface and under layers. The 2 is the
				// half-height, and the feature runs with a count of 5.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae
								.func_225566_b_(new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(),
										FeatureSpread.func_242253_a(2, 4), 2,
										ImmutableList.of(Blocks.field_196658_i.func_176223_P(),
												Blocks.field_150346_d.func_176223_P())))
								.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(5));
				// Same targets as the disk above, but with a different fill block, a different
				// radius spread and a count of 2.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae
								.func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(),
										FeatureSpread.func_242253_a(2, 3), 2,
										ImmutableList.of(Blocks.field_196658_i.func_176223_P(),
												Blocks.field_150346_d.func_176223_P())))
								.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(2));
				// These calls come after the custom entries. Features in one stage are stored in
				// insertion order, so any VEGETAL_DECORATION features they add run after the ones
				// above.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				// Each Spawners entry gives a type, a weight and a minimum and maximum group size.
				// The creature entry spawns in groups of 1 to 3.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(EntityType.field_200796_j, 20, 1, 3));
				// The monster weights added here are 60, 80, 80 and 10, which sum to 230. So
				// AIEntity is picked about 60/230, or 26%, of the time among them. AIEntity.entity
				// is read now, so whatever it holds during this event goes into the spawner.
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(AIEntity.entity, 60, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 80, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200741_ag, 80, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200803_q, 10, 1, 1));
				// The builders are finished only here, after every feature and spawner has been
				// added to them. The two numeric settings -0.7f and 0.1f in MobiusWaterBiome are
				// 0.0f and 0.6f here.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN)
						.func_205419_a(Biome.Category.NONE).func_205421_a(0.0f)
						.func_205420_b(0.0f).func_205414_c(0.5f).func_205417_d(0.6f)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a())
						.func_242455_a();
				// The namespace is written out in the name, so registration does not depend on the
				// active mod id.
				event.getRegistry().register(biome.setRegistryName("extra_dim:mimbo_south"));
			}
		}
	}

	/**
	 * Places vines by using the leaf-vine placement logic inherited from its superclass. One
	 * shared instance serves every tree.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();

		/**
		 * Decoding always returns the shared instance, so no further decorators are created.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});

		/**
		 * Static fields run in textual order. The instance is created first, then the codec and
		 * the type, and the static block registers the type last.
		 */
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			tdt.setRegistryName("mimbo_south_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		public CustomLeaveVineTreeDecorator() {
		}

		/**
		 * Returns the type registered above, so saved trees encode through this class's codec.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		/**
		 * Sets the given side property to true on the placed state. The inherited helper then
		 * writes it and records the position in changedBlocks and the bounding box.
		 */
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks, MutableBoundingBox mutableBoundingBox) {
			func_227423_a_(world, pos, Blocks.field_150395_bd.func_176223_P().func_206870_a(property, true), changedBlocks, mutableBoundingBox);
		}
	}

	/**
	 * Counterpart for trunk vines, with the same single-instance and registration pattern under
	 * its own registry name.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();

		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});

		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			tdt.setRegistryName("mimbo_south_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		public CustomTrunkVineTreeDecorator() {
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		/**
		 * Same placement as the leaf-vine decorator, but reached through the trunk decorator's
		 * inherited logic.
		 */
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks, MutableBoundingBox mutableBoundingBox) {
			func_227423_a_(world, pos, Blocks.field_150395_bd.func_176223_P().func_206870_a(property, true), changedBlocks, mutableBoundingBox);
		}
	}
}

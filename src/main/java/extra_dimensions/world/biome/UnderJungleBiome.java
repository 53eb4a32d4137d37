/*
 * Builds and registers a jungle-style custom biome the same way as the birch forest element: a
 * handler on the mod event bus, guarded by a null check on the static biome field. Its trees use
 * custom wood and leaves, a mega jungle trunk placer and two nested decorator subclasses. Each
 * decorator keeps a single instance, a unit codec that returns it, and a TreeDecoratorType
 * registered with Forge in its static initializer. That initializer runs when registerBiomes first
 * reads the instance, so both decorator types get registered during the biome registry event.
 */
package extra_dimensions.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.block.UnderOakLeavesBlock;
import extra_dimensions.block.UnderOakWoodBlock;
import extra_dimensions.block.UnderdirtBlock;
import extra_dimensions.block.UndergrassBlock;
import extra_dimensions.entity.UnderCowEntity;
import extra_dimensions.entity.UnderPigEntity;
import extra_dimensions.entity.UnderSkeletonEntity;
import extra_dimensions.entity.UnderZombieEntity;

import java.util.Set;

import net.minecraft.block.Blocks;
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
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.foliageplacer.JungleFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.MegaJungleTrunkPlacer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@ExtraDimModElements.ModElement.Tag
public class UnderJungleBiome extends ExtraDimModElements.ModElement {
	/**
	 * Null until the handler runs; the guard in registerBiomes uses that to build and register
	 * only once.
	 */
	public static Biome biome;

	public UnderJungleBiome(ExtraDimModElements instance) {
		super(instance, 547);
		// Without this registration the handler never sees the biome registry event, and neither
		// the biome nor the decorator types get registered.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());

	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			if (biome == null) {

				BiomeAmbience effects = (new BiomeAmbience.Builder()).func_235239_a_(12638463).func_235246_b_(4159204)
						.func_235248_c_(329011).func_242539_d(7972607).func_242540_e(-4771073).func_242541_f(-52327).func_235238_a_();
				// Same surface layout as the birch forest: undergrass for the top and underwater
				// layers, underdirt for the layer beneath.
				BiomeGenerationSettings.Builder biomeGenerationSettings = (new BiomeGenerationSettings.Builder())
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(UndergrassBlock.block.func_176223_P(), UnderdirtBlock.block.func_176223_P(), UndergrassBlock.block.func_176223_P())));
				// MegaJungleTrunkPlacer(7, 2, 19) gives 7 plus 0 to 2 plus 0 to 19, so trunks of 7
				// to 28 blocks. Reading the two instances here first initializes the decorator
				// classes and registers their types. AtSurfaceWithExtraConfig(4, 0.1F, 1) means 4
				// trees per chunk, with a 10% chance of a fifth.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,Feature.field_236291_c_.func_225566_b_
						((new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(UnderOakWoodBlock.block.func_176223_P()),
						new SimpleBlockStateProvider(UnderOakLeavesBlock.block.func_176223_P()), new JungleFoliagePlacer(FeatureSpread.func_242252_a(2),
						FeatureSpread.func_242252_a(0), 2), new MegaJungleTrunkPlacer(7, 2, 19), new TwoLayerFeature(1, 1, 2))).func_236703_a_
						(ImmutableList.of(CustomLeaveVineTreeDecorator.instance, CustomTrunkVineTreeDecorator.instance)).func_225568_b_())
						.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(4, 0.1F, 1))));
				// 5 per chunk where surface noise is below -0.8, otherwise 4.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m)
						.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 5, 4))));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k)
						.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
				// These helpers write into the same builder and must come before it is built
				// further down.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);

				MobSpawnInfo.Builder mobSpawnInfo = (new MobSpawnInfo.Builder()).func_242571_a();
				// Creature weights are 20, 40 and 40 out of 100. So the vanilla
				// EntityType.field_200795_i gets a fifth of creature picks, and each custom animal
				// gets two fifths. Both monsters weigh 100 and spawn in groups of 1 to 2.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200795_i, 20, 1, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(UnderCowEntity.entity, 40, 1, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(UnderPigEntity.entity, 40, 1, 3));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(UnderSkeletonEntity.entity, 100, 1, 2));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(UnderZombieEntity.entity, 100, 1, 2));

				// Spawn and generation settings are taken from their builders here; later
				// additions to the builders would be lost.
				biome = (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F).func_205420_b(0.05F).func_205414_c(0.5F)
						.func_205417_d(0.5F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a())
						.func_242455_a();
				// The biome is registered under extra_dim:under_jungle; setRegistryName returns
				// the same biome for the register call.
				event.getRegistry().register(biome.setRegistryName("extra_dim:under_jungle"));

			}
		}
	}

	/**
	 * Empty on purpose in effect: nothing is done at common setup.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Leaf-vine decorator whose only changes from its parent are the type it reports and the block
	 * state it places. One shared instance serves every tree.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * Codec.unit ignores encoded data and always decodes to the single instance. The lambda
		 * reads instance only when called, so the order of these static fields does not leave it
		 * null.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			// Runs once, when the class is first initialized, and adds the type to the Forge
			// tree-decorator registry under this name.
			tdt.setRegistryName("under_jungle_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		/**
		 * Returns this class's own registered type, so the decorator is encoded through its unit
		 * codec and not the parent's type.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		/**
		 * Places the default state of Blocks.field_150395_bd with the given property set to true.
		 * Position, changed-block set and bounds are passed through to the inherited
		 * func_227423_a_ unchanged.
		 */
		protected void func_227424_a_(IWorldWriter worldIn, BlockPos pos, BooleanProperty vinePropertyIn, Set<BlockPos> changedBlocks, MutableBoundingBox boundsIn) {
			func_227423_a_(worldIn, pos, Blocks.field_150395_bd.func_176223_P().func_206870_a(vinePropertyIn, true), changedBlocks, boundsIn);
		}
	}

	/**
	 * The trunk-vine counterpart, built the same way. Its codec is typed to this subclass rather
	 * than to the parent, as it is in the leaf decorator, and it registers under its own name.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("under_jungle_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		protected void func_227424_a_(IWorldWriter worldIn, BlockPos pos, BooleanProperty vinePropertyIn, Set<BlockPos> changedBlocks, MutableBoundingBox boundsIn) {
			// Same block state as the leaf decorator's override, applied at whatever positions the
			// parent class passes in.
			func_227423_a_(worldIn, pos, Blocks.field_150395_bd.func_176223_P().func_206870_a(vinePropertyIn, true), changedBlocks, boundsIn);
		}
	}

}

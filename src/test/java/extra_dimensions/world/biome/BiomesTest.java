/*
 * Checks the mod's 36 biomes, their detailed settings for a few of them, the particle they use and
 * the custom tree decorators. Each biome class's static biome field must be the registry entry
 * under its name, and posting a second registry event must register nothing. Tree checks take a
 * biome's first tree config, grow it at ROOT in a fresh world with a Random that returns fixed
 * values, and then scan a box around ROOT for a given block.
 */
package extra_dimensions.world.biome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import extra_dimensions.block.DriedLeavesBlock;
import extra_dimensions.particle.QuadradoPretoParticle;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.VineBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BiomesTest {
	/** Each biome element and the name its file registers it under. */
	private static final String[][] BIOMES = {{"BloodBiomeBiome", "blood_biome"}, {"BrionZoneBiome", "dark_fields"}, {"BurntSurroundingsBiome", "burnt_surroundings"},
			{"CarnisBiome", "carnis"}, {"DarkContinentBiomeBiome", "dark_continent_biome"}, {"DeepSeaBiome", "deep_sea"}, {"DryPartBiome", "dry_part"},
			{"EmeraldBiomeBiome", "emerald_biome"}, {"FleshBiome", "flesh"}, {"GoldBiomeBiome", "gold_biome"}, {"IronDimBiome", "iron_dim"},
			{"IronwoodLandsBiome", "ironwood_lands"}, {"MagicForestBiome", "magic_forest"}, {"MagmaBiome", "magma"}, {"MimboSouthBiome", "mimbo_south"},
			{"MobiusWaterBiome", "mobius_water"}, {"MossySeaBiome", "mossy_sea"}, {"OBiomeSidianBiome", "o_biome_sidian"}, {"OceanBiome", "ocean"},
			{"PinewoodLandsBiome", "pinewood_lands"}, {"QuartzDimensionBiome", "quartz_dimension"}, {"ReDesertBiome", "re_desert"}, {"RePlainsBiome", "re_plains"},
			{"ReSavannaBiome", "re_savanna"}, {"SeaFieldsBiome", "sea_fields"}, {"SeawoodForestBiome", "seawood_forest"},
			{"SpruceGiantTreesBiome", "spruce_giant_trees"}, {"TheStartBiome", "the_start"}, {"UnderBirchForestBiome", "under_birch_forest"},
			{"UnderJungleBiome", "under_jungle"}, {"VoidPlainsBiome", "void_plains"}, {"VulcanBiome", "vulcan"}, {"WisteriaJungleBiome", "wisteria_jungle"},
			{"WisteriaTaigaBiome", "wisteria_taiga"}, {"WoodBiomeBiome", "wood_biome"}, {"WorldTreeFieldsBiome", "world_tree_fields"}};
	/** The biomes whose files write their own tree decorators, with the kinds each writes (leave vine, trunk vine, cocoa). */
	private static final String[][] DECORATORS = {{"carnis", "lvtd tvtd ctd"}, {"emerald_biome", "lvtd tvtd"}, {"flesh", "lvtd tvtd ctd"},
			{"mimbo_south", "lvtd tvtd"}, {"mossy_sea", "lvtd tvtd ctd"}, {"re_plains", "ctd"}, {"sea_fields", "lvtd tvtd ctd"},
			{"seawood_forest", "lvtd tvtd ctd"}, {"spruce_giant_trees", "lvtd tvtd ctd"}, {"the_start", "lvtd tvtd"}, {"under_jungle", "lvtd tvtd"},
			{"wisteria_jungle", "lvtd tvtd ctd"}, {"wisteria_taiga", "lvtd tvtd ctd"}};
	/**
	 * Base of every grown trunk. find() scans 6 blocks either way in x and z and from 8 below to
	 * 20 above it.
	 */
	private static final BlockPos ROOT = new BlockPos(0, 64, 0);

	@BeforeAll
	static void load() throws Exception {
		standin.Launcher.load();
	}

	private static Biome biome(String name) {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation("extra_dim", name));
	}

	/** The biome's first tree: the configured tree feature among its vegetal features. */
	private static BaseTreeFeatureConfig tree(String name) {
		// Returns at the first match, so later tree features are never checked. A biome with none
		// fails with an AssertionError naming it.
		for (ConfiguredFeature<?, ?> f : biome(name).generation().features(GenerationStage.Decoration.VEGETAL_DECORATION))
			if (f.feature() == Feature.field_236291_c_)
				return (BaseTreeFeatureConfig) f.config();
		throw new AssertionError(name + " has no tree");
	}

	/** Grows the biome's tree at ROOT in a fresh world, the random giving the float and (capped) int it is made with. */
	private static ServerWorld grow(String name, float f, int i) {
		ServerWorld world = new ServerWorld(World.field_234918_g_, 0L);
		// nextFloat always returns f. nextInt caps i at bound - 1 to keep it in range, e.g. i = 1
		// with bound 1 gives 0, so one value can drive calls with different bounds.
		Random random = new Random() {
			@Override
			public float nextFloat() {
				return f;
			}

			@Override
			public int nextInt(int bound) {
				return Math.min(i, bound - 1);
			}
		};
		// Passes null for the generator argument and requires the placement to report success, so
		// a tree that fails to grow stops the test here.
		assertTrue(Feature.field_236291_c_.func_241855_a(world, null, random, ROOT, tree(name)));
		return world;
	}

	/** The positions around ROOT that hold the block. */
	private static Set<BlockPos> find(ServerWorld world, Block block) {
		Set<BlockPos> found = new HashSet<>();
		// y is written as an absolute height from 56 to 84 and turned back into an offset from
		// ROOT, giving 13 by 29 by 13 positions.
		for (int x = -6; x <= 6; x++)
			for (int y = 56; y <= 84; y++)
				for (int z = -6; z <= 6; z++)
					if (world.func_180495_p(ROOT.func_177982_a(x, y - 64, z)).func_177230_c() == block)
						found.add(ROOT.func_177982_a(x, y - 64, z));
		return found;
	}

	@Test
	void eachBiomeIsRegisteredOnceUnderItsNameWithWhatItsFileBuilds() throws Exception {
		for (String[] b : BIOMES) {
			// Reflection reads the public static field "biome" of each named class, so a class or
			// field that does not exist throws and fails the test.
			Biome biome = (Biome) Class.forName("extra_dimensions.world.biome." + b[0]).getField("biome").get(null);
			assertSame(biome, biome(b[1]), b[0]);
			assertNotNull(biome.ambience(), b[0]);
			assertFalse(biome.generation().features(GenerationStage.Decoration.VEGETAL_DECORATION).isEmpty(), b[0]);
		}
		// BIOMES has 36 distinct names, all just found in the registry, so the registry must hold
		// exactly these and nothing more.
		assertEquals(36, ForgeRegistries.BIOMES.getKeys().size());
		ForgeRegistry<Biome> again = new ForgeRegistry<>(new ResourceLocation("worldgen/biome"), Biome.class);
		// Posts a registration event for a fresh registry on the mod bus. The handlers must add
		// nothing the second time.
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(again));
		assertTrue(again.getKeys().isEmpty(), "a biome is built and registered only once");

		Biome flesh = biome("flesh");
		assertEquals(Biome.RainType.RAIN, flesh.precipitation());
		assertEquals(Biome.Category.NONE, flesh.category());
		// Compared in the order depth, scale, temperature, downfall.
		assertEquals(Arrays.asList(0.1F, 0.2F, 0.5F, 0.1F), Arrays.asList(flesh.depth(), flesh.scale(), flesh.temperature(), flesh.downfall()));
		BiomeAmbience a = flesh.ambience();
		// Colours are packed ints compared exactly as written, in the order fog, water, water fog,
		// sky, foliage, grass.
		assertEquals(Arrays.asList(-3652540, -2091520, -2097152, -3652540, -52388, -4767693),
				Arrays.asList(a.fogColor, a.waterColor, a.waterFogColor, a.skyColor, a.foliageColor, a.grassColor));
		SurfaceBuilderConfig surface = flesh.generation().surfaceBuilder().config;
		assertEquals(Arrays.asList(Blocks.field_196658_i, Blocks.field_150424_aL, Blocks.field_150425_aM), Arrays.asList(surface.topMaterial.func_177230_c(),
				surface.underMaterial.func_177230_c(), surface.underwaterMaterial.func_177230_c()));
		List<String> names = new ArrayList<>();
		// Carver names come first and structure names after, both in the biome's own order, so a
		// reordering fails the list comparison.
		for (ConfiguredCarver c : flesh.generation().carvers(GenerationStage.Carving.AIR))
			names.add(c.name().getPath());
		for (StructureFeature s : flesh.generation().structureStarts())
			names.add(s.name().getPath());
		assertEquals(Arrays.asList("cave", "canyon", "stronghold", "mineshaft", "mineshaft_mesa", "pillager_outpost", "village_plains", "nether_fossil"), names);
		BaseTreeFeatureConfig tree = tree("flesh");
		assertSame(Blocks.field_196617_K, tree.trunkProvider.getState(null, ROOT).func_177230_c());
		assertSame(DriedLeavesBlock.block, tree.leavesProvider.getState(null, ROOT).func_177230_c());
		assertEquals(3, ((BlobFoliagePlacer) tree.foliagePlacer).height);
		// Base height 4 with random parts 2 and 0.
		assertEquals(Arrays.asList(4, 2, 0), Arrays.asList(tree.trunkPlacer.baseHeight, tree.trunkPlacer.heightRandA, tree.trunkPlacer.heightRandB));
		assertTrue(tree.trunkPlacer instanceof StraightTrunkPlacer);
		// Three decorators, matching flesh's "lvtd tvtd ctd" entry in DECORATORS.
		assertEquals(3, tree.decorators.size());
		// The first monster spawner must be weight 20 with groups of exactly 4.
		MobSpawnInfo.Spawners zombies = flesh.mobSpawns().spawners(EntityClassification.MONSTER).get(0);
		assertEquals(Arrays.asList(EntityType.field_200725_aD, 20, 4, 4), Arrays.asList(zombies.type, zombies.weight, zombies.minCount, zombies.maxCount));

		BiomeAmbience burnt = biome("burnt_surroundings").ambience();
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.basalt_deltas.loop")), burnt.ambientLoopSound);
		assertNotNull(burnt.ambientLoopSound);
		// These four biomes share the particle, each at probability 0.005.
		for (String name : new String[]{"burnt_surroundings", "magma", "void_plains", "the_start"}) {
			assertSame(QuadradoPretoParticle.particle, biome(name).ambience().ambientParticle.particle, name);
			assertEquals(0.005F, biome(name).ambience().ambientParticle.probability, name);
		}
	}

	@Test
	void theParticleIsRegisteredWithItsClientFactory() {
		assertSame(QuadradoPretoParticle.particle, ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("extra_dim:quadrado_preto")));
		// Builds one particle through the client's factory for this type at (0, 64, 0) with zero
		// motion and expects a lifetime of 7.
		assertEquals(7, Minecraft.func_71410_x().field_71452_i.factory(QuadradoPretoParticle.particle)
				.func_199234_a(QuadradoPretoParticle.particle, null, 0, 64, 0, 0, 0, 0).lifetime());
	}

	@Test
	void customTreeDecoratorsAreRegisteredAndDecorateTrees() {
		// Decorator names are biome_kind, e.g. carnis_lvtd.
		for (String[] d : DECORATORS)
			for (String kind : d[1].split(" "))
				assertNotNull(ForgeRegistries.TREE_DECORATOR_TYPES.getValue(new ResourceLocation("extra_dim", d[0] + "_" + kind)), d[0] + "_" + kind);

		// re_plains' cocoa decorator sets dried leaves on each side of the three lowest trunk blocks
		Set<BlockPos> expected = new HashSet<>();
		// Three heights by four sides gives the 12 positions touching the trunk's lowest three
		// blocks.
		for (int y = 0; y < 3; y++)
			for (Direction side : Direction.Plane.HORIZONTAL)
				expected.add(ROOT.func_177982_a(side.func_82601_c(), y, side.func_82599_e()));
		// A float of 0.0 lets the cocoa chance pass. The same tree with 0.2 in the last test
		// places nothing.
		assertEquals(expected, find(grow("re_plains", 0.0F, 0), DriedLeavesBlock.block));
		// mossy_sea's vine decorators set a vine beside the leaves, hanging none below them
		ServerWorld mossy = grow("mossy_sea", 0.0F, 0);
		Set<BlockPos> vines = find(mossy, Blocks.field_150395_bd);
		Block leaves = tree("mossy_sea").leavesProvider.getState(null, ROOT).func_177230_c();
		assertFalse(vines.isEmpty());
		// Every vine found must have a mossy_sea leaves block on at least one horizontal side.
		for (BlockPos vine : vines) {
			boolean besideLeaves = false;
			for (Direction side : Direction.Plane.HORIZONTAL)
				besideLeaves |= mossy.func_180495_p(vine.func_177972_a(side)).func_177230_c() == leaves;
			assertTrue(besideLeaves, vine.toString());
		}
		// each vine decorator hangs its vine by the face on the leaves (nextInt 0) or the trunk (nextInt 1) beside it
		for (String name : new String[]{"emerald_biome", "mimbo_south", "mossy_sea", "sea_fields", "seawood_forest", "spruce_giant_trees", "under_jungle",
				"wisteria_jungle", "wisteria_taiga"})
			for (int i = 0; i < 2; i++) {
				ServerWorld world = grow(name, 0.0F, i);
				assertFalse(find(world, Blocks.field_150395_bd).isEmpty(), name + " " + i);
				for (BlockPos vine : find(world, Blocks.field_150395_bd)) {
					boolean hung = false;
					for (Direction side : Direction.Plane.HORIZONTAL)
						hung |= world.func_180495_p(vine).func_177229_b(VineBlock.forFace(side)) && !world.func_175623_d(vine.func_177972_a(side));
					assertTrue(hung, name + " " + vine);
				}
			}
		// flesh's vine and cocoa decorators set air, where the vanilla ones would set vines and cocoa
		ServerWorld flesh = grow("flesh", 0.0F, 0);
		assertTrue(find(flesh, Blocks.field_150395_bd).isEmpty());
		for (BlockPos pos : expected)
			if (pos.func_177956_o() < ROOT.func_177956_o() + 2)
				assertTrue(flesh.func_175623_d(pos), pos.toString());
	}

	@Test
	void cocoaDecoratorsDoNothingWhenTheirChanceFails() {
		// A float of 0.2 makes the cocoa chance fail, so no dried leaves appear anywhere in the
		// box.
		assertTrue(find(grow("re_plains", 0.2F, 0), DriedLeavesBlock.block).isEmpty());
	}
}

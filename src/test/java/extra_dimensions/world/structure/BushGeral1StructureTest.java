package extra_dimensions.world.structure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BushGeral1StructureTest {
	/** The biomes that BushGeral1Structure lists (its cherry_blossom names no biome of the mod). */
	private static final List<String> BUSH_BIOMES = Arrays.asList("blood_biome", "dark_fields", "deep_sea", "flesh", "gold_biome", "iron_dim", "pinewood_lands",
			"re_plains", "world_tree_fields");
	/** Stone at y=60 and grass (which doesn't block motion) on it, over the chunk at 0, 0: its solid floor is at y=61. */
	private static final int FLOOR = 61;

	@BeforeAll
	static void load() throws Exception {
		standin.Launcher.load();
	}

	private static ConfiguredFeature<?, ?> configured(String name) {
		// Configured features are looked up under the extra_dim namespace.
		return WorldGenRegistries.field_243653_e.get(new ResourceLocation("extra_dim", name));
	}

	@Test
	void biomeLoadingAddsTheBushToItsBiomesAndTheGrassesToAll() {
		ConfiguredFeature<?, ?> bush = configured("bush_geral_1");
		assertNotNull(bush);
		assertEquals(bush.feature(), ForgeRegistries.FEATURES.getValue(new ResourceLocation("extra_dim:bush_geral_1")));
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			String name = biome.getRegistryName().getPath();
			// The bush must be in SURFACE_STRUCTURES for exactly the listed biomes. Both grasses
			// must be in every biome's VEGETAL_DECORATION.
			assertEquals(BUSH_BIOMES.contains(name), biome.generation().features(GenerationStage.Decoration.SURFACE_STRUCTURES).contains(bush), name);
			List<ConfiguredFeature<?, ?>> vegetal = biome.generation().features(GenerationStage.Decoration.VEGETAL_DECORATION);
			assertTrue(vegetal.contains(configured("general_grass")) && vegetal.contains(configured("flesh_grass")), name);
		}
	}

	/** A world of the dimension with a floor of stone and grass over the chunk at 0, 0. */
	private static ServerWorld world(String dimension) {
		ServerWorld world = new ServerWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(dimension)), 0L);
		// The floor reaches past the chunk on every side (-4 to 19), so a turned or shifted
		// template still lands on grass.
		for (int x = -4; x < 20; x++)
			for (int z = -4; z < 20; z++) {
				world.func_180501_a(new BlockPos(x, FLOOR - 1, z), Blocks.field_150348_b.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(x, FLOOR, z), Blocks.field_150349_c.func_176223_P(), 3);
			}
		return world;
	}

	/** A random whose ints are the choice (or the bound's largest value below it). */
	private static Random fixed(int choice) {
		return new Random() {
			@Override
			public int nextInt(int bound) {
				// For example, fixed(2) gives 2 with bound 4 but 1 with bound 2. fixed(93000)
				// keeps 93000 under a bound of 1000000. Other Random methods are not fixed.
				return Math.min(choice, bound - 1);
			}
		};
	}

	/** Where the bush took the grass away. */
	private static Set<BlockPos> cleared(ServerWorld world) {
		Set<BlockPos> cleared = new HashSet<>();
		for (int x = -4; x < 20; x++)
			for (int z = -4; z < 20; z++)
				if (world.func_175623_d(new BlockPos(x, FLOOR, z)))
					cleared.add(new BlockPos(x, FLOOR, z));
		return cleared;
	}

	private static Set<BlockPos> square(int x0, int z0) {
		Set<BlockPos> square = new HashSet<>();
		for (int x = x0; x < x0 + 3; x++)
			for (int z = z0; z < z0 + 3; z++)
				square.add(new BlockPos(x, FLOOR, z));
		return square;
	}

	@SuppressWarnings("unchecked")
	@Test
	void theBushGeneratesOnlyInItsDimensionsAtTheSurfaceTurnedAtRandom() {
		Feature<NoFeatureConfig> bush = (Feature<NoFeatureConfig>) configured("bush_geral_1").feature();
		NoFeatureConfig none = IFeatureConfig.field_202429_e;
		for (String dimension : new String[]{"extra_dim:underworld", "extra_dim:dark_continent", "extra_dim:wisteria_dimension", "extra_dim:living_corpse",
				"extra_dim:gold_dim", "extra_dim:overworld_reimagined", "extra_dim:aquarius"}) {
			// the blank template, three by three, replaces the grass at the surface, unturned when the random gives its first choices
			ServerWorld world = world(dimension);
			// The chunk generator argument is null. The origin (5, 0, 7) still gives a square at x
			// and z 0..2, and y 0 is replaced by the surface height.
			assertTrue(bush.func_241855_a(world, null, fixed(0), new BlockPos(5, 0, 7), none), dimension);
			assertEquals(square(0, 0), cleared(world), dimension);
		}
		for (String dimension : new String[]{"overworld", "extra_dim:volcano", "extra_dim:the_start_dimension"}) {
			ServerWorld world = world(dimension);
			// Outside the listed dimensions the feature returns false and leaves all the grass.
			assertFalse(bush.func_241855_a(world, null, fixed(0), new BlockPos(0, 0, 0), none), dimension);
			assertTrue(cleared(world).isEmpty(), dimension);
		}
		// turned by half a turn and mirrored left to right, from the spot (2, 2): it lies over x 0..2 and z 2..4
		ServerWorld turned = world("extra_dim:underworld");
		bush.func_241855_a(turned, null, fixed(2), new BlockPos(0, 0, 0), none);
		assertEquals(square(0, 2), cleared(turned));
		// a roll above 93000 in 1000000 places nothing
		ServerWorld unlucky = world("extra_dim:underworld");
		// The feature still returns true when it places nothing.
		assertTrue(bush.func_241855_a(unlucky, null, fixed(93000), new BlockPos(0, 0, 0), none));
		assertTrue(cleared(unlucky).isEmpty());
	}
}

/*
 * Checks three groups of registrations once Launcher.load() has run. The first is the two grass
 * flower features: a posted BiomeLoadingEvent adds them to vegetal decoration, and each places its
 * flower only in its own dimension. The second is the block and item colours and the render layer
 * of the flowers and branches. The third is the volcano lava's still and flowing fluids, its block
 * and bucket, and the Kenui tab whose icon is that bucket.
 */
package extra_dimensions.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import extra_dimensions.itemgroup.KenuiDimensionsItemGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BucketItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.GrassColors;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeColors;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.level.ColorResolver;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

/** The two grass flowers' features and colours, and the volcano lava with its bucket, the Kenui Dimensions tab's icon. */
class GrassAndLavaTest {
	/**
	 * Runs once before the first test, because every test reads registries and static block, fluid
	 * and item fields.
	 */
	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
	}

	/**
	 * Builds the world key a ServerWorld is made with from a dimension name such as
	 * extra_dim:wood_dim.
	 */
	private static RegistryKey<World> dimension(String name) {
		return RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(name));
	}

	/** The flower blocks in the 48 by 48 columns around the origin. */
	private static int count(ServerWorld world, Block flower) {
		int found = 0;
		// Scans x and z from -16 to 31 and y from 0 to 127, which is 48 × 48 × 128 = 294,912
		// positions. That is wider than the 32 by 32 patch the feature test lays, so a flower
		// placed past the patch's edge is still counted.
		for (int x = -16; x < 32; x++)
			for (int z = -16; z < 32; z++)
				for (int y = 0; y < 128; y++)
					if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == flower)
						found++;
		return found;
	}

	@Test
	@SuppressWarnings("unchecked")
	void theGrassFeaturesAreRegisteredAddedToEveryBiomeAndPlaceOnlyInTheirDimensions() {
		// Each row holds the configured feature's name, the flower it places, the one dimension
		// where it must place, and one dimension where it must not. The overworld is tried as a
		// further refused dimension for both rows.
		Object[][] cases = {{"extra_dim:general_grass", GeneralGrassBlock.block, "extra_dim:wood_dim", "extra_dim:living_corpse"},
				{"extra_dim:flesh_grass", FleshGrassBlock.block, "extra_dim:living_corpse", "extra_dim:wood_dim"}};
		// The generation settings start empty, so every vegetal decoration feature found after the
		// event was put there by a listener.
		BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder(new BiomeGenerationSettings.Builder().func_242508_a());
		// The biome name is made up, so a match here shows the features are added whatever biome
		// loads.
		MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation("extra_dim:any_biome"), generation));
		List<ConfiguredFeature<?, ?>> added = new ArrayList<>();
		// The suppliers are resolved now so that contains below compares the configured feature
		// objects themselves.
		for (Supplier<ConfiguredFeature<?, ?>> s : generation.getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION))
			added.add(s.get());
		for (Object[] c : cases) {
			ResourceLocation name = new ResourceLocation((String) c[0]);
			// The configured feature is read from the world-gen registry under the same name as
			// the raw feature in Forge's FEATURES registry. The next line requires it to wrap
			// exactly that raw feature.
			ConfiguredFeature<IFeatureConfig, ?> configured = (ConfiguredFeature<IFeatureConfig, ?>) WorldGenRegistries.field_243653_e.get(name);
			assertSame(ForgeRegistries.FEATURES.getValue(name), configured.feature());
			assertTrue(added.contains(configured), name + " is added to the biome");
			for (String dim : new String[]{(String) c[2], (String) c[3], "minecraft:overworld"}) {
				// A fresh world per dimension, so no flower carries over from the dimension tried
				// before.
				ServerWorld world = new ServerWorld(dimension(dim), 1L);
				// Lays a 32 by 32 floor of underdirt at y 63, for x and z from -8 to 23, around
				// the placement origin (8, 64, 8). The floor is the same in every dimension, so
				// only the dimension differs.
				for (int x = -8; x < 24; x++)
					for (int z = -8; z < 24; z++)
						world.func_180501_a(new BlockPos(x, 63, z), UnderdirtBlock.block.func_176223_P(), 2);
				// Random seed 7 keeps the placement repeatable from run to run.
				boolean placed = configured.feature().func_241855_a(world, null, new Random(7L), new BlockPos(8, 64, 8), configured.config());
				boolean allowed = dim.equals(c[2]);
				// The returned flag and the blocks must agree: true with at least one flower in
				// the allowed dimension, false with none anywhere else.
				assertEquals(allowed, placed, name + " in " + dim);
				assertEquals(allowed, count(world, (Block) c[1]) > 0, name + " in " + dim);
			}
		}
	}

	@Test
	void generalGrassIsTintedWithTheGrassColourAndTheFlowersAreCutOut() {
		// An identity colour map of 65,536 entries, so any colour looked up equals its index. The
		// finally block puts back an empty map so later code doesn't see it.
		int[] colorMap = new int[65536];
		for (int i = 0; i < colorMap.length; i++)
			colorMap[i] = i;
		GrassColors.setColorMap(colorMap);
		try {
			BlockState grass = GeneralGrassBlock.block.func_176223_P();
			int grassColour = GrassColors.func_77480_a(0.5D, 1.0D);
			// With the identity map the expected value is the index 127 << 8 | 127 = 32639. The
			// block and item handlers below must return this same colour when there is no world.
			assertEquals(127 << 8 | 127, grassColour);
			assertEquals(grassColour, Launcher.blockColors().getColor(grass, null, null, 0), "drawn outside a world");
			assertEquals(grassColour, Launcher.itemColors().getColor(new ItemStack(GeneralGrassBlock.block), 0));
			// A world that is air everywhere and whose grass tint is 0x4D8B2E plus the x
			// coordinate. The result therefore shows both that the grass resolver was asked and at
			// which position.
			IBlockDisplayReader world = new IBlockDisplayReader() {
				@Override
				public BlockState func_180495_p(BlockPos pos) {
					return Blocks.field_150350_a.func_176223_P();
				}

				@Override
				public int getBlockTint(BlockPos pos, ColorResolver resolver) {
					return resolver == BiomeColors.GRASS_COLOR_RESOLVER ? 0x4D8B2E + pos.func_177958_n() : 0;
				}
			};
			// At x = 3 the expected tint is 0x4D8B2E + 3 = 0x4D8B31.
			assertEquals(0x4D8B2E + 3, Launcher.blockColors().getColor(grass, world, new BlockPos(3, 64, 0), 0), "the biome's grass colour there");
			assertEquals(-1, Launcher.blockColors().getColor(FleshGrassBlock.block.func_176223_P(), world, new BlockPos(0, 64, 0), 0), "flesh grass is not tinted");
		} finally {
			GrassColors.setColorMap(new int[0]);
		}
		// All four blocks, the two flowers and the two branch blocks, must share the one render
		// layer checked here.
		for (Block block : new Block[]{GeneralGrassBlock.block, FleshGrassBlock.block, OakTreeBranchBlock.block, OakTreeBranchSideBlock.block})
			assertSame(RenderType.func_228643_e_(), RenderTypeLookup.layerOf(block), block.toString());
	}

	@Test
	void theKenuiTabShowsTheVolcanoLavaBucketWhichHoldsTheVolcanoLava() {
		// The tab's icon item is the bucket; in turn the bucket is listed in that tab and holds
		// the still lava.
		assertSame(VolcanoLavaBlock.bucket, KenuiDimensionsItemGroup.tab.icon().func_77973_b());
		assertEquals("tabkenui_dimensions", KenuiDimensionsItemGroup.tab.label());
		assertSame(VolcanoLavaBlock.still, ((BucketItem) VolcanoLavaBlock.bucket).getFluid());
		assertSame(KenuiDimensionsItemGroup.tab, VolcanoLavaBlock.bucket.group());
		// Both fluids are found under their ids. The still and flowing forms lead to the same
		// source, bucket and block, so each piece can be reached from the others.
		assertSame(VolcanoLavaBlock.still, ForgeRegistries.FLUIDS.getValue(new ResourceLocation("extra_dim:volcano_lava")));
		assertSame(VolcanoLavaBlock.flowing, ForgeRegistries.FLUIDS.getValue(new ResourceLocation("extra_dim:volcano_lava_flowing")));
		assertSame(VolcanoLavaBlock.bucket, ((ForgeFlowingFluid) VolcanoLavaBlock.still).getBucket());
		assertSame(VolcanoLavaBlock.still, VolcanoLavaBlock.flowing.getSource());
		assertSame(VolcanoLavaBlock.still, VolcanoLavaBlock.block.getFluid());
		// the fluid block at a spot holds the lava's source, and the lava's state is held by that block
		ServerWorld world = new ServerWorld(World.field_234918_g_, 1L);
		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_180501_a(pos, VolcanoLavaBlock.block.func_176223_P(), 3);
		assertSame(VolcanoLavaBlock.still, world.func_204610_c(pos).func_206886_c());
		assertFalse(world.func_204610_c(pos).func_206888_e());
		// Turning the flowing fluid's state back into a block state gives the lava block, which
		// closes the loop from fluid to block.
		assertSame(VolcanoLavaBlock.block, VolcanoLavaBlock.flowing.func_207204_a(false).createLegacyBlock().func_177230_c());
	}
}

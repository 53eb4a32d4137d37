/*
 * Loads the mod once, then runs each of the forty rows of BLOCKS through a fresh world. For each
 * row it checks the registry entry, its block item and creative tab, placement by that item,
 * opacity, the leaves' render layer and the single drop on breaking. The eleven log rows are also
 * placed on all six faces to check the axis and how rotation treats it. Every row's element class
 * is read by reflection to compare its static block field with the registry entry.
 */
package extra_dimensions.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import extra_dimensions.itemgroup.DecorationsItemGroup;
import extra_dimensions.itemgroup.KenuiDimensionsItemGroup;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

/** The forty blocks that biomes and mobs use. */
class BiomeAndMobBlocksTest {
	/**
	 * All placements aim at a neighbour of this one position; the six faces give six distinct
	 * neighbours, so the log test's placements never land on each other.
	 */
	private static final BlockPos CLICKED = new BlockPos(5, 70, -2);
	/** Element class, registry name, kind. */
	private static final String[][] BLOCKS = {
			{"BirchLeaves2Block", "birch_leaves_2", "leaves"}, {"BirchLeavesBlock", "birch_leaves", "leaves"},
			{"CherryLeavesBlock", "cherry_leaves", "leaves"}, {"DriedLeavesBlock", "dried_leaves", "leaves"},
			{"IvoryLeavesBlock", "ivory_leaves", "leaves"}, {"LeavesNormalBlock", "leaves_normal", "leaves"},
			{"MagicLeavesBlock", "magic_leaves", "leaves"}, {"SeawoodLeavesBlock", "seawood_leaves", "leaves"},
			{"StartLeavesBlock", "start_leaves", "leaves"}, {"SunsetLeavesBlock", "sunset_leaves", "leaves"},
			{"UnderOakLeavesBlock", "under_oak_leaves", "leaves"}, {"WaterLeavesBlock", "water_leaves", "leaves"},
			{"WisteriaLeavesBlock", "wisteria_leaves", "leaves"}, {"WorldTreeLeavesBlock", "world_tree_leaves", "leaves"},
			{"CherryLogBlock", "cherry_log", "log"}, {"HellLogBlock", "hell_log", "log"}, {"IronwoodLogBlock", "ironwood_log", "log"},
			{"IvoryLogBlock", "ivory_log", "log"}, {"MagicLogBlock", "magic_log", "log"}, {"SeawoodLogBlock", "seawood_log", "log"},
			{"SunsetWoodLogBlock", "sunset_wood_log", "log"}, {"UnderBirchLogBlock", "under_birch_log", "log"},
			{"WorldTreeLogBlock", "world_tree_log", "log"}, {"HellWoodBlock", "hell_wood", "log"}, {"StartWoodBlock", "start_wood", "log"},
			{"CherryPlanksBlock", "cherry_planks", "block"}, {"HellPlanksBlock", "hell_planks", "block"},
			{"MagicPlanksBlock", "magic_planks", "block"}, {"SeawoodPlanksBlock", "seawood_planks", "block"},
			{"SunsetWoodPlanksBlock", "sunset_wood_planks", "block"}, {"UnderBirchPlanksBlock", "under_birch_planks", "block"},
			{"WorldTreePlanksBlock", "world_tree_planks", "block"}, {"BlackstoneGrassBlock", "blackstone_grass", "block"},
			{"StartGrassBlock", "start_grass", "block"}, {"UndergrassBlock", "undergrass", "block"},
			{"StartStoneBlock", "start_stone", "block"}, {"BloodyFleshBlock", "bloody_flesh", "block"},
			{"FleshBlockBlock", "flesh_block", "block"}, {"VividFleshBlock", "vivid_flesh", "block"},
			{"MossBlockBlock", "moss_block", "block"}};

	@BeforeAll
	static void load() throws Exception {
		// Runs once before any test; the registry lookups and static block fields read below
		// depend on it.
		Launcher.load();
	}

	/**
	 * Looks the path up in the extra_dim namespace and fails with the path as message if the
	 * lookup yields null, so a missing registration names its row.
	 */
	private static Block registered(String name) {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("extra_dim", name));
		assertNotNull(block, name);
		return block;
	}

	/** A player in a fresh world, holding two of the item, beside a stone block at CLICKED. */
	private static ServerPlayerEntity holding(Item item) {
		ServerWorld world = new ServerWorld(World.field_234918_g_, 4L);
		world.func_180501_a(CLICKED, Blocks.field_150348_b.func_176223_P(), 3);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// Two items, so the check after one placement expects 1: exactly one must be used up.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item, 2));
		return player;
	}

	private static BlockState place(ServerPlayerEntity player, Direction face) {
		// The use result is discarded; success shows in the state read back on the neighbour of
		// CLICKED across the clicked face, where a placed block lands.
		player.func_184614_ca().func_77973_b().func_195939_a(new ItemUseContext(player.field_70170_p, player, Hand.MAIN_HAND, CLICKED, face));
		return player.field_70170_p.func_180495_p(CLICKED.func_177972_a(face));
	}

	@Test
	void eachBlockIsRegisteredWithItsItemWhichPlacesItAndBreakingDropsIt() {
		for (String[] row : BLOCKS) {
			String name = row[1];
			// The kind column picks the expected tab, opacity and render layer; logs and plain
			// blocks are treated alike here.
			boolean leaves = row[2].equals("leaves");
			Block block = registered(name);
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("extra_dim", name));
			assertTrue(item instanceof BlockItem, name);
			assertSame(block, ((BlockItem) item).getBlock(), name);
			// Checked both ways: the item's block and the block's item must form the same pair.
			assertSame(item, block.func_199767_j(), name);
			assertSame(leaves ? DecorationsItemGroup.tab : KenuiDimensionsItemGroup.tab, item.group(), name);

			ServerPlayerEntity player = holding(item);
			World world = player.field_70170_p;
			BlockPos placed = CLICKED.func_177972_a(Direction.UP);
			// The placed state must be the default state itself; for a log row that means the
			// default carries axis Y, the axis a top-face click gives.
			assertSame(block.func_176223_P(), place(player, Direction.UP), name);
			assertEquals(1, player.func_184614_ca().func_190916_E(), name);
			// leaves let light through as vanilla leaves do, and are drawn with holes
			assertEquals(leaves ? 1 : 15, block.func_200011_d(block.func_176223_P(), world, placed), name);
			if (leaves)
				assertSame(RenderType.func_228641_d_(), RenderTypeLookup.layerOf(block), name);

			// Breaks with drops on; the world is fresh for this row, so every item entity found
			// afterwards came from this break, and one stack of one item is expected.
			world.destroyBlock(placed, true);
			assertSame(Blocks.field_150350_a, world.func_180495_p(placed).func_177230_c(), name);
			List<ItemStack> drops = new ArrayList<>();
			for (Entity entity : world.entities())
				if (entity instanceof ItemEntity)
					drops.add(((ItemEntity) entity).stack());
			assertEquals(1, drops.size(), name);
			assertSame(item, drops.get(0).func_77973_b(), name);
			assertEquals(1, drops.get(0).func_190916_E(), name);
		}
	}

	@Test
	void aLogLiesAlongTheClickedFacesAxisAndRotatingSwapsXAndZ() {
		// Counting the log rows and asserting 11 at the end stops this from passing on a table
		// with no logs.
		int logs = 0;
		for (String[] row : BLOCKS) {
			if (!row[2].equals("log"))
				continue;
			logs++;
			Block block = registered(row[1]);
			ServerPlayerEntity player = holding(block.func_199767_j());
			// Six items for six placements, one per face.
			player.func_184614_ca().func_190920_e(6);
			Direction[] faces = {Direction.UP, Direction.DOWN, Direction.EAST, Direction.WEST, Direction.NORTH, Direction.SOUTH};
			// Top or bottom gives Y, east or west X, north or south Z; turned holds the axis after
			// a quarter turn, which swaps X and Z and leaves Y.
			Direction.Axis[] axes = {Direction.Axis.Y, Direction.Axis.Y, Direction.Axis.X, Direction.Axis.X, Direction.Axis.Z, Direction.Axis.Z};
			Direction.Axis[] turned = {Direction.Axis.Y, Direction.Axis.Y, Direction.Axis.Z, Direction.Axis.Z, Direction.Axis.X, Direction.Axis.X};
			for (int i = 0; i < faces.length; i++) {
				BlockState log = place(player, faces[i]);
				String at = row[1] + " on " + faces[i];
				assertSame(block, log.func_177230_c(), at);
				assertEquals(axes[i], log.func_177229_b(BlockStateProperties.field_208148_A), at);
				// Both quarter turns give the same axis: a log placed on the east face has X and
				// turns to Z either way.
				assertEquals(turned[i], log.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(BlockStateProperties.field_208148_A), at);
				assertEquals(turned[i], log.func_185907_a(Rotation.COUNTERCLOCKWISE_90).func_177229_b(BlockStateProperties.field_208148_A), at);
				// A half turn keeps the axis, and because block states are shared instances the
				// very same object must come back.
				assertSame(log, log.func_185907_a(Rotation.CLOCKWISE_180), at);
			}
		}
		assertEquals(11, logs);
	}

	@Test
	void theElementsBlockFieldsHoldTheRegisteredBlocksTheirUsersRead() throws Exception {
		for (String[] row : BLOCKS) {
			// Loads extra_dimensions.block plus the row's class name and reads its public static
			// field block, hence get(null); a missing class or field throws and fails the test.
			Object field = Class.forName("extra_dimensions.block." + row[0]).getField("block").get(null);
			assertSame(registered(row[1]), field, row[0]);
		}
		assertSame(SeawoodLogBlock.block.func_199767_j(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("extra_dim:seawood_log")));
		assertSame(MossBlockBlock.block, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("extra_dim:moss_block")));
	}
}

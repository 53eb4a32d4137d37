/*
 * Checks the fourteen portal dimensions against a freshly loaded game: each igniter and portal
 * block is registered and each dimension exists, an igniter lights a portal only inside a complete
 * frame of its own block within set sizes, a player crosses and comes back, and a rider stays
 * while breaking the frame removes the portal. The load hook fills igniters and portals in the
 * order of IDS, so one index ties an id, its igniter and its portal together in every test. Each
 * check builds its world on a new server from Launcher.newServer, so no blocks carry over between
 * cases. The helpers frame, sideBlock and along place frame blocks in either plane, and
 * countPortal counts what got lit.
 */
package extra_dimensions.world.dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import extra_dimensions.item.AquariusItem;
import extra_dimensions.item.DarkContinentItem;
import extra_dimensions.item.EmeraldDimItem;
import extra_dimensions.item.GoldDimItem;
import extra_dimensions.item.IronDimensionItem;
import extra_dimensions.item.LivingCorpseItem;
import extra_dimensions.item.ObsidianDimensionItem;
import extra_dimensions.item.OverworldReimaginedItem;
import extra_dimensions.item.QuartzDimItem;
import extra_dimensions.item.TheStartDimensionItem;
import extra_dimensions.item.UnderworldItem;
import extra_dimensions.item.VolcanoItem;
import extra_dimensions.item.WisteriaDimensionItem;
import extra_dimensions.item.WoodDimItem;
import extra_dimensions.itemgroup.PortalIgnitersItemGroup;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.NetherPortalBlock;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class PortalTest {
	/**
	 * Order matters: entry i names the igniter item extra_dim:<id>, the portal block
	 * extra_dim:<id>_portal and the dimension extra_dim:<id>, and it must line up with index i of
	 * igniters and portals; index 3 is gold_dim and 13 is wood_dim.
	 */
	private static final String[] IDS = {"aquarius", "dark_continent", "emerald_dim", "gold_dim", "iron_dimension", "living_corpse", "obsidian_dimension",
			"overworld_reimagined", "quartz_dim", "the_start_dimension", "underworld", "volcano", "wisteria_dimension", "wood_dim"};
	/**
	 * Set once by load and only read afterwards, parallel to IDS.
	 */
	private static Item[] igniters;
	private static DimensionPortalBlock[] portals;

	/**
	 * Runs once before any test; Launcher.load comes first, and the item and portal fields are
	 * read only after it.
	 */
	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
		igniters = new Item[]{AquariusItem.block, DarkContinentItem.block, EmeraldDimItem.block, GoldDimItem.block, IronDimensionItem.block, LivingCorpseItem.block,
				ObsidianDimensionItem.block, OverworldReimaginedItem.block, QuartzDimItem.block, TheStartDimensionItem.block, UnderworldItem.block, VolcanoItem.block,
				WisteriaDimensionItem.block, WoodDimItem.block};
		portals = new DimensionPortalBlock[]{AquariusDimension.portal, DarkContinentDimension.portal, EmeraldDimDimension.portal, GoldDimDimension.portal,
				IronDimensionDimension.portal, LivingCorpseDimension.portal, ObsidianDimensionDimension.portal, OverworldReimaginedDimension.portal,
				QuartzDimDimension.portal, TheStartDimensionDimension.portal, UnderworldDimension.portal, VolcanoDimension.portal,
				WisteriaDimensionDimension.portal, WoodDimDimension.portal};
	}

	@Test
	void eachIgniterIsInThePortalIgnitersTabUnderItsDimensionAndTheServerHoldsEachDimension() throws Exception {
		// Launcher.print writes to this buffer in UTF-8 and it is read back with the same charset;
		// each line starting with "dimension " names one held dimension, so "dimension
		// extra_dim:aquarius" adds "extra_dim:aquarius".
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Launcher.print(new PrintStream(out, true, "UTF-8"));
		Set<String> held = new HashSet<>();
		for (String line : out.toString("UTF-8").split("\n"))
			if (line.startsWith("dimension "))
				held.add(line.substring("dimension ".length()));
		// The overworld plus one extra_dim entry per id; comparing whole sets fails on a missing
		// dimension as well as on an extra one.
		Set<String> expected = new HashSet<>();
		expected.add("minecraft:overworld");
		for (int i = 0; i < IDS.length; i++) {
			assertSame(igniters[i], ForgeRegistries.ITEMS.getValue(new ResourceLocation("extra_dim", IDS[i])), IDS[i]);
			assertSame(PortalIgnitersItemGroup.tab, igniters[i].group(), IDS[i]);
			assertSame(portals[i], ForgeRegistries.BLOCKS.getValue(new ResourceLocation("extra_dim", IDS[i] + "_portal")), IDS[i]);
			expected.add("extra_dim:" + IDS[i]);
		}
		// The tab's icon must be the wood_dim igniter.
		assertSame(WoodDimItem.block, PortalIgnitersItemGroup.tab.icon().func_77973_b());
		assertEquals(expected, held);
	}

	@Test
	void anIgniterUsedInsideItsFrameMakesThePortalAndWearsByOne() {
		// Two igniters, gold_dim and wood_dim, each on its own new server.
		for (int i : new int[]{3, 13}) {
			ServerWorld world = Launcher.newServer().func_71218_a(World.field_234918_g_);
			BlockPos inside = new BlockPos(10, 64, 20);
			// A 2 wide, 3 high interior along X, ringed by 14 blocks of this portal's own frame
			// block.
			frame(world, inside, Direction.Axis.X, 2, 3, portals[i].getFrame());
			ServerPlayerEntity player = holding(world, igniters[i]);
			// Clicks the top face of the frame's bottom block just under inside.
			ActionResultType result = igniters[i].func_195939_a(new ItemUseContext(world, player, net.minecraft.util.Hand.MAIN_HAND, inside.func_177982_a(0, -1, 0), Direction.UP));
			assertEquals(ActionResultType.SUCCESS, result, IDS[i]);
			// A 2 by 3 interior gives 6 portal blocks.
			assertEquals(6, countPortal(world, inside, portals[i]), IDS[i]);
			// The top-right interior cell, inside plus (1, 2, 0), shows that the portal took the
			// frame's X axis.
			assertEquals(Direction.Axis.X, world.func_180495_p(inside.func_177982_a(1, 2, 0)).func_177229_b(NetherPortalBlock.field_176550_a));
			// One use adds one point of damage to the fresh stack, from 0 to 1.
			assertEquals(1, player.func_184586_b(net.minecraft.util.Hand.MAIN_HAND).func_77952_i(), IDS[i]);
		}
	}

	@Test
	void noPortalInAnIncompleteFrameOrOneOfAnotherBlockAndNoUseOffTheAir() {
		Block gold = GoldDimDimension.portal.getFrame();
		// {axis (0 X, 1 Z), width, height, which frame block is left out (-1 none), frame of the wood dimension?, portal expected}
		int[][] cases = {{1, 2, 3, -1, 0, 1}, {0, 21, 21, -1, 0, 1}, {0, 22, 3, -1, 0, 0}, {0, 2, 22, -1, 0, 0}, {0, 1, 3, -1, 0, 0}, {0, 2, 2, -1, 0, 0},
				{0, 3, 4, 0, 0, 0}, {0, 3, 4, 1, 0, 0}, {0, 3, 4, 2, 0, 0}, {0, 3, 4, 3, 0, 0}, {0, 2, 3, -1, 1, 0}};
		// The accepted interiors run from 2 wide and 3 high up to 21 by 21, in either plane; a
		// size of 22 in either direction, a width of 1 or a height of 2 lights nothing, nor does a
		// 3 by 4 frame missing the middle block of any one side, nor a wood_dim frame under the
		// gold_dim igniter.
		for (int[] c : cases) {
			ServerWorld world = Launcher.newServer().func_71218_a(World.field_234918_g_);
			BlockPos inside = new BlockPos(0, 70, 0);
			Direction.Axis axis = c[0] == 0 ? Direction.Axis.X : Direction.Axis.Z;
			frame(world, inside, axis, c[1], c[2], c[4] == 1 ? WoodDimDimension.portal.getFrame() : gold);
			if (c[3] >= 0)
				world.func_180501_a(sideBlock(inside, axis, c[1], c[2], c[3]), Blocks.field_150350_a.func_176223_P(), 3);
			ServerPlayerEntity player = holding(world, GoldDimItem.block);
			ActionResultType result = GoldDimItem.block.func_195939_a(new ItemUseContext(world, player, net.minecraft.util.Hand.MAIN_HAND, inside.func_177982_a(0, -1, 0), Direction.UP));
			// The use reports success even where no portal appears, so only the count tells the
			// cases apart; a lit 21 by 21 interior must count 441.
			assertEquals(ActionResultType.SUCCESS, result);
			assertEquals(c[5] == 1 ? c[1] * c[2] : 0, countPortal(world, inside, GoldDimDimension.portal), java.util.Arrays.toString(c));
		}
		// Last case: stone fills the interior cell at inside plus (0, 1, 0), and the click lands
		// on inside itself, an interior air cell rather than the frame, so the use must fail,
		// light nothing and leave the stack at damage 0.
		ServerWorld world = Launcher.newServer().func_71218_a(World.field_234918_g_);
		BlockPos inside = new BlockPos(0, 70, 0);
		frame(world, inside, Direction.Axis.X, 2, 3, gold);
		world.func_180501_a(inside.func_177982_a(0, 1, 0), Blocks.field_150348_b.func_176223_P(), 3);
		ServerPlayerEntity player = holding(world, GoldDimItem.block);
		ActionResultType result = GoldDimItem.block.func_195939_a(new ItemUseContext(world, player, net.minecraft.util.Hand.MAIN_HAND, inside, Direction.UP));
		assertEquals(ActionResultType.FAIL, result);
		assertEquals(0, countPortal(world, inside, GoldDimDimension.portal));
		assertEquals(0, player.func_184586_b(net.minecraft.util.Hand.MAIN_HAND).func_77952_i());
	}

	@Test
	void aPlayerSteppingIntoThePortalGoesToTheDimensionAndComesBack() {
		for (int i : new int[]{3, 13}) {
			MinecraftServer server = Launcher.newServer();
			ServerWorld overworld = server.func_71218_a(World.field_234918_g_);
			// The key of extra_dim:<id> in the dimension registry, taken from the same server as
			// the overworld.
			ServerWorld dimension = server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extra_dim", IDS[i])));
			BlockPos inside = new BlockPos(100, 64, -40);
			// A Z-axis frame: the interior is the plane x = 100, z from -40 to -39, y from 64 to
			// 66.
			frame(overworld, inside, Direction.Axis.Z, 2, 3, portals[i].getFrame());
			// portalSpawn fills the frame directly, without using an igniter.
			portals[i].portalSpawn(overworld, inside);
			ServerPlayerEntity player = new ServerPlayerEntity(overworld);
			overworld.func_217376_c(player);
			// Feet at (100.5, 64, -39.5) lie in block (100, 64, -40), the interior's bottom cell;
			// one overworld tick must carry the player across.
			player.setPosRaw(100.5, 64, -39.5);
			overworld.tick();
			assertSame(dimension, player.field_70170_p, IDS[i]);
			assertTrue(dimension.entities().contains(player) && !overworld.entities().contains(player));
			// The player arrives in the block with the same coordinates, which must be part of a
			// 6-block portal counted from there.
			assertEquals(new BlockPos(100, 64, -40), player.func_233580_cy_());
			assertSame(portals[i], dimension.func_180495_p(player.func_233580_cy_()).func_177230_c());
			assertEquals(6, countPortal(dimension, player.func_233580_cy_(), portals[i]));
			// 400 ticks standing in the arrival portal must not send the player back.
			for (int t = 0; t < 400; t++)
				dimension.tick();
			assertSame(dimension, player.field_70170_p, "staying in the portal keeps the cooldown up");
			// The player then moves to other positions, and after 300 more ticks and one final
			// tick must be back in the overworld at the first portal's bottom cell.
			player.setPosRaw(100.5, 64, -38.5);
			for (int t = 0; t < 300; t++)
				dimension.tick();
			player.setPosRaw(101.5, 65, -39.5);
			dimension.tick();
			assertSame(overworld, player.field_70170_p, IDS[i]);
			assertEquals(new BlockPos(100, 64, -40), player.func_233580_cy_(), "back in the first portal, at its bottom");
		}
	}

	@Test
	void aRiderStaysAndBreakingTheFrameBreaksThePortal() {
		ServerWorld world = Launcher.newServer().func_71218_a(World.field_234918_g_);
		BlockPos inside = new BlockPos(0, 64, 0);
		Block gold = GoldDimDimension.portal.getFrame();
		// A 3 by 3 interior along X: x from 0 to 2, y from 64 to 66, z = 0, with frame blocks at x
		// -1 and 3 and at y 63 and 67.
		frame(world, inside, Direction.Axis.X, 3, 3, gold);
		GoldDimDimension.portal.portalSpawn(world, inside);
		ServerPlayerEntity rider = new ServerPlayerEntity(world);
		// The mount is never added to the world; only the rider is.
		ServerPlayerEntity mount = new ServerPlayerEntity(world);
		world.func_217376_c(rider);
		rider.func_184220_m(mount);
		rider.setPosRaw(0.5, 64, 0.5);
		world.tick();
		assertSame(world, rider.field_70170_p, "a rider does not go through");
		// (1, 64, 1) sits beside the interior and off the frame, and must leave all 9 portal
		// blocks in place.
		world.func_180501_a(inside.func_177982_a(1, 0, 1), gold.func_176223_P(), 3);
		assertEquals(9, countPortal(world, inside, GoldDimDimension.portal), "a block beside the portal leaves it be");
		// (3, 65, 0) is on the right side of the frame; clearing it must remove every portal
		// block.
		world.func_180501_a(inside.func_177982_a(3, 1, 0), Blocks.field_150350_a.func_176223_P(), 3);
		assertEquals(0, countPortal(world, inside, GoldDimDimension.portal));
	}

	/** A frame of the block, corners included, around an inside w wide and h high whose bottom-left is at inside. */
	private static void frame(World world, BlockPos inside, Direction.Axis axis, int w, int h, Block block) {
		// i and j run from -1 to w and h, and only cells on that outer ring are set, so w 2, h 3
		// places 14 blocks around 6 empty cells.
		for (int i = -1; i <= w; i++)
			for (int j = -1; j <= h; j++)
				if (i == -1 || i == w || j == -1 || j == h)
					world.func_180501_a(along(inside, axis, i, j), block.func_176223_P(), 3);
	}

	/** A frame block that isn't a corner: 0 bottom, 1 top, 2 left, 3 right. */
	private static BlockPos sideBlock(BlockPos inside, Direction.Axis axis, int w, int h, int side) {
		// Halving keeps each pick off the corners: for w 3, h 4 the bottom is (1, -1), the top (1,
		// 4), the left (-1, 2) and the right (3, 2) in along's terms.
		return side == 0 ? along(inside, axis, w / 2, -1) : side == 1 ? along(inside, axis, w / 2, h) : side == 2 ? along(inside, axis, -1, h / 2) : along(inside, axis, w, h / 2);
	}

	/**
	 * i runs along the axis (x for X, z for Z) and j is always height, so one frame routine covers
	 * both planes.
	 */
	private static BlockPos along(BlockPos pos, Direction.Axis axis, int i, int j) {
		return axis == Direction.Axis.X ? pos.func_177982_a(i, j, 0) : pos.func_177982_a(0, j, i);
	}

	/** The portal blocks in the cube from one block before pos to 23 blocks beyond it on each axis. */
	private static int countPortal(World world, BlockPos pos, Block portal) {
		// 25 cells per edge, 15625 reads; because offsets only run from -1 to 23, a portal is
		// counted whole only if it grows from pos toward positive coordinates and fits within 23
		// cells, which a 21 by 21 interior does.
		int n = 0;
		for (int i = -1; i <= 23; i++)
			for (int j = -1; j <= 23; j++)
				for (int k = -1; k <= 23; k++)
					if (world.func_180495_p(pos.func_177982_a(i, j, k)).func_177230_c() == portal)
						n++;
		return n;
	}

	/**
	 * The player holds a new, undamaged stack of the item in the main hand and is never added to
	 * the world.
	 */
	private static ServerPlayerEntity holding(ServerWorld world, Item item) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_184611_a(net.minecraft.util.Hand.MAIN_HAND, new ItemStack(item));
		return player;
	}
}

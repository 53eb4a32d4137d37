/*
 * Loads the mod once and exercises 24 blocks, listed with their expected creative tabs in
 * blocksAndTabs, by placing them with their own items in fresh worlds that hold underdirt at BASE.
 * world builds such a world, and use has a player with a set yaw and pitch use one item on a
 * clicked face, then checks how many items remain. placed combines the two and returns the state
 * that landed. Separate tests cover drops, log axes, the placement of slabs, stairs, buttons,
 * plates and gates, fence joins, branch facing, shape, waterlogging and turning, and light and
 * opacity.
 */
package extra_dimensions.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import extra_dimensions.itemgroup.DecorationsItemGroup;
import extra_dimensions.itemgroup.KenuiDimensionsItemGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

/** The blocks of block/: placed by their items, broken, turned, joined, lit, on stand-in worlds. */
class BlocksTest {
	/**
	 * Clicked blocks sit at BASE (0, 64, 0); most placements land on ABOVE, one block up.
	 */
	private static final BlockPos BASE = new BlockPos(0, 64, 0);
	private static final BlockPos ABOVE = BASE.func_177972_a(Direction.UP);
	/** Yaw and pitch of a player facing north and looking straight down, up, or ahead. */
	private static final float NORTH = 180.0F;
	/**
	 * Pitch 90 looks straight down and -90 straight up; yaw 180 faces north, and the tests also
	 * pass 90, which faces west, and -90, which faces east.
	 */
	private static final float DOWN = 90.0F;
	private static final float UP = -90.0F;
	private static final float AHEAD = 0.0F;

	@BeforeAll
	static void load() throws Exception {
		// Runs once before the tests; static block fields and registry lookups are read only after
		// it.
		Launcher.load();
	}

	/** Each block with the tab its file puts its item in. */
	private static Object[][] blocksAndTabs() {
		// Built on each call rather than stored in a static field, so the blocks' static fields
		// are read after load has run, not at class initialisation, which comes first. Fourteen
		// rows expect the KenuiDimensions tab, five the decorations tab and the last five two
		// vanilla tabs.
		return new Object[][]{{BurntWoodLogBlock.block, KenuiDimensionsItemGroup.tab}, {BurntWoodPlanksBlock.block, KenuiDimensionsItemGroup.tab},
				{BurntWoodSlabBlock.block, KenuiDimensionsItemGroup.tab}, {BurntWoodStairsBlock.block, KenuiDimensionsItemGroup.tab},
				{BurntWoodWoodBlock.block, KenuiDimensionsItemGroup.tab}, {CherryButtonBlock.block, KenuiDimensionsItemGroup.tab},
				{HellButtonBlock.block, KenuiDimensionsItemGroup.tab}, {ObsidianStoneBlock.block, KenuiDimensionsItemGroup.tab},
				{UnderOakLogBlock.block, KenuiDimensionsItemGroup.tab}, {UnderOakPlanksBlock.block, KenuiDimensionsItemGroup.tab},
				{UnderOakSlabBlock.block, KenuiDimensionsItemGroup.tab}, {UnderOakStairsBlock.block, KenuiDimensionsItemGroup.tab},
				{UnderOakWoodBlock.block, KenuiDimensionsItemGroup.tab}, {UnderdirtBlock.block, KenuiDimensionsItemGroup.tab},
				{FleshGrassBlock.block, DecorationsItemGroup.tab}, {GeneralGrassBlock.block, DecorationsItemGroup.tab},
				{GreenLightBlockBlock.block, DecorationsItemGroup.tab}, {OakTreeBranchBlock.block, DecorationsItemGroup.tab},
				{OakTreeBranchSideBlock.block, DecorationsItemGroup.tab}, {BurntWoodPressurePlateBlock.block, ItemGroup.field_78028_d},
				{UnderOakPressurePlateBlock.block, ItemGroup.field_78028_d}, {UnderOakFenceGateBlock.block, ItemGroup.field_78028_d},
				{CherryFenceBlock.block, ItemGroup.field_78031_c}, {HellFenceBlock.block, ItemGroup.field_78031_c}};
	}

	/** A fresh overworld with an underdirt block at BASE. */
	private static ServerWorld world() {
		ServerWorld world = new ServerWorld(World.field_234918_g_, 1L);
		// Every world starts with underdirt at BASE, so clicks on BASE always hit that block.
		world.func_180501_a(BASE, UnderdirtBlock.block.func_176223_P(), 3);
		return world;
	}

	/** A player holding one of the block's item uses it on the face of the clicked block. */
	private static ActionResultType use(ServerWorld world, Block block, BlockPos clicked, Direction face, float yaw, float pitch) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// Places the player at (0.5, 70, 0.5) with the given angles, which stairs, gates and
		// branches read their facing from.
		player.func_70012_b(0.5D, 70.0D, 0.5D, yaw, pitch);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(block, 1));
		ActionResultType result = player.func_184614_ca().func_77973_b().func_195939_a(new ItemUseContext(world, player, Hand.MAIN_HAND, clicked, face));
		// The player starts with one item: a CONSUME result must leave 0 and any other result 1,
		// so a refused placement keeps the item.
		assertEquals(result == ActionResultType.CONSUME ? 0 : 1, player.func_184614_ca().func_190916_E(), "one item is used up when placed");
		return result;
	}

	private static BlockState placed(Block block, Direction face, float yaw, float pitch) {
		ServerWorld world = world();
		// Fails unless placement succeeds, then reads the neighbour of BASE across the clicked
		// face, such as ABOVE for Direction.UP.
		assertEquals(ActionResultType.CONSUME, use(world, block, BASE, face, yaw, pitch), block + " on " + face);
		return world.func_180495_p(BASE.func_177972_a(face));
	}

	@Test
	void eachBlockIsRegisteredWithItsItemInItsTabAndTheItemPlacesIt() {
		for (Object[] row : blocksAndTabs()) {
			Block block = (Block) row[0];
			// The item is looked up under the block's own registry name, so block and item must
			// share it.
			Item item = ForgeRegistries.ITEMS.getValue(block.getRegistryName());
			assertSame(block, ForgeRegistries.BLOCKS.getValue(block.getRegistryName()));
			assertTrue(item instanceof BlockItem && ((BlockItem) item).getBlock() == block, block.toString());
			assertSame(row[1], item.group(), block.toString());
			// Every block must be placeable on top of underdirt by a player facing north and
			// looking down.
			assertSame(block, placed(block, Direction.UP, NORTH, DOWN).func_177230_c());
		}
	}

	@Test
	void breakingABlockDropsWhatItsDropsSay() {
		List<Object[]> cases = new ArrayList<>();
		for (Object[] row : blocksAndTabs())
			cases.add(new Object[]{((Block) row[0]).func_176223_P(), new ItemStack((Block) row[0], 1)});
		// The two grass blocks drop something else, so their default rows are replaced by the
		// cases below.
		cases.removeIf(c -> ((BlockState) c[0]).func_177230_c() == FleshGrassBlock.block || ((BlockState) c[0]).func_177230_c() == GeneralGrassBlock.block);
		cases.add(new Object[]{FleshGrassBlock.block.func_176223_P(), new ItemStack(Items.field_151082_bd, 1)});
		cases.add(new Object[]{GeneralGrassBlock.block.func_176223_P(), null}); // its file drops a stack of 0: nothing
		// A double slab must drop one entity carrying a stack of 2 slab items.
		cases.add(new Object[]{UnderOakSlabBlock.block.func_176223_P().func_206870_a(BlockStateProperties.SLAB_TYPE, SlabType.DOUBLE), new ItemStack(UnderOakSlabBlock.block, 2)});
		for (Object[] c : cases) {
			ServerWorld world = new ServerWorld(World.field_234918_g_, 1L);
			world.func_180501_a(BASE, (BlockState) c[0], 3);
			// Each case gets its own fresh world, so every entity in it afterwards is a drop from
			// this break.
			assertTrue(world.destroyBlock(BASE, true));
			assertTrue(world.func_175623_d(BASE));
			List<Entity> drops = world.entities();
			ItemStack expected = (ItemStack) c[1];
			// No entity at all when nothing is expected, otherwise exactly one.
			assertEquals(expected == null ? 0 : 1, drops.size(), c[0].toString());
			if (expected != null) {
				ItemStack dropped = ((ItemEntity) drops.get(0)).stack();
				assertSame(expected.func_77973_b(), dropped.func_77973_b(), c[0].toString());
				assertEquals(expected.func_190916_E(), dropped.func_190916_E(), c[0].toString());
				// The value read from the drop must be 64.5, BASE's y of 64 plus 0.5.
				assertEquals(64.5D, drops.get(0).func_226278_cu_());
			}
		}
	}

	@Test
	void logsTakeTheirAxisFromTheClickedFaceAndAQuarterTurnSwapsXAndZ() {
		EnumProperty<Direction.Axis> axis = BlockStateProperties.field_208148_A;
		for (Block log : new Block[]{BurntWoodLogBlock.block, BurntWoodWoodBlock.block, UnderOakLogBlock.block, UnderOakWoodBlock.block}) {
			// Top gives Y, the north face Z and the east face X; the yaw differs each time, but
			// the axis follows the clicked face.
			assertEquals(Direction.Axis.Y, placed(log, Direction.UP, NORTH, DOWN).func_177229_b(axis));
			assertEquals(Direction.Axis.Z, placed(log, Direction.NORTH, 0.0F, AHEAD).func_177229_b(axis));
			BlockState x = placed(log, Direction.EAST, 90.0F, AHEAD);
			assertEquals(Direction.Axis.X, x.func_177229_b(axis));
			// From X a quarter turn gives Z, the opposite quarter turn brings X back, and a half
			// turn keeps X.
			assertEquals(Direction.Axis.Z, x.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(axis));
			assertEquals(Direction.Axis.X, x.func_185907_a(Rotation.CLOCKWISE_90).func_185907_a(Rotation.COUNTERCLOCKWISE_90).func_177229_b(axis));
			assertEquals(Direction.Axis.X, x.func_185907_a(Rotation.CLOCKWISE_180).func_177229_b(axis));
			// A quarter turn of the default state gives Y, so the default stands upright; turns
			// change only X and Z.
			assertEquals(Direction.Axis.Y, log.func_176223_P().func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(axis));
		}
	}

	@Test
	void slabsStairsButtonsPlatesAndGatesKeepTheirVanillaPlacement() {
		EnumProperty<SlabType> type = BlockStateProperties.SLAB_TYPE;
		DirectionProperty facing = BlockStateProperties.HORIZONTAL_FACING;
		// a second slab of the kind clicked on the open top of a lower slab makes it double; one of another kind goes above it
		ServerWorld world = world();
		use(world, BurntWoodSlabBlock.block, BASE, Direction.UP, NORTH, DOWN);
		assertEquals(SlabType.BOTTOM, world.func_180495_p(ABOVE).func_177229_b(type));
		use(world, UnderOakSlabBlock.block, ABOVE, Direction.UP, NORTH, DOWN);
		assertEquals(SlabType.BOTTOM, world.func_180495_p(ABOVE).func_177229_b(type));
		assertSame(UnderOakSlabBlock.block, world.func_180495_p(ABOVE.func_177972_a(Direction.UP)).func_177230_c());
		assertEquals(ActionResultType.CONSUME, use(world, BurntWoodSlabBlock.block, ABOVE, Direction.UP, NORTH, DOWN));
		assertEquals(SlabType.DOUBLE, world.func_180495_p(ABOVE).func_177229_b(type));
		// Clicking the underside of BASE while looking up puts the slab below BASE as a top slab.
		assertEquals(SlabType.TOP, placed(UnderOakSlabBlock.block, Direction.DOWN, NORTH, UP).func_177229_b(type));
		// stairs face the way the player faces, upside down under a ceiling
		BlockState stairs = placed(BurntWoodStairsBlock.block, Direction.UP, 90.0F, DOWN);
		assertEquals(Direction.WEST, stairs.func_177229_b(facing));
		assertEquals(Half.BOTTOM, stairs.func_177229_b(BlockStateProperties.HALF));
		assertEquals(Half.TOP, placed(UnderOakStairsBlock.block, Direction.DOWN, NORTH, UP).func_177229_b(BlockStateProperties.HALF));
		// buttons hang on the clicked face, only on a sturdy one
		BlockState wall = placed(CherryButtonBlock.block, Direction.SOUTH, NORTH, AHEAD);
		// Clicking BASE's south face puts the button on the wall facing SOUTH, away from its
		// support, and unpowered.
		assertEquals(AttachFace.WALL, wall.func_177229_b(BlockStateProperties.ATTACH_FACE));
		assertEquals(Direction.SOUTH, wall.func_177229_b(facing));
		assertFalse(wall.func_177229_b(BlockStateProperties.POWERED));
		assertEquals(AttachFace.CEILING, placed(HellButtonBlock.block, Direction.DOWN, NORTH, UP).func_177229_b(BlockStateProperties.ATTACH_FACE));
		world = world();
		world.func_180501_a(ABOVE, CherryFenceBlock.block.func_176223_P(), 3);
		// The fence at ABOVE offers no sturdy south face, so the button is refused and the item
		// kept.
		assertEquals(ActionResultType.FAIL, use(world, HellButtonBlock.block, ABOVE, Direction.SOUTH, NORTH, AHEAD));
		// pressure plates stand on a block solid in the middle of its top: a fence post, not a lower slab
		assertEquals(ActionResultType.CONSUME, use(world, BurntWoodPressurePlateBlock.block, ABOVE, Direction.UP, NORTH, DOWN));
		world = world();
		use(world, UnderOakSlabBlock.block, BASE, Direction.UP, NORTH, DOWN);
		// A bottom slab now fills ABOVE; its top is only at half height, so the plate is refused.
		assertEquals(ActionResultType.FAIL, use(world, UnderOakPressurePlateBlock.block, ABOVE, Direction.UP, NORTH, DOWN));
		// a gate faces the way the player faces, closed
		BlockState gate = placed(UnderOakFenceGateBlock.block, Direction.UP, -90.0F, DOWN);
		assertEquals(Direction.EAST, gate.func_177229_b(facing));
		assertFalse(gate.func_177229_b(BlockStateProperties.OPEN));
	}

	@Test
	void fencesJoinSameMaterialFencesGatesFacingTheRightWayAndSolidBlocksOnly() {
		// A fence of another material and a leaves block, built here, serve as neighbours that
		// must not be joined.
		Block stoneFence = new FenceBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
		Block leaves = new LeavesBlock(AbstractBlock.Properties.func_200945_a(Material.field_151584_j));
		BlockState gateNorth = UnderOakFenceGateBlock.block.func_176223_P().func_206870_a(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH);
		BlockState gateEast = gateNorth.func_206870_a(BlockStateProperties.HORIZONTAL_FACING, Direction.EAST);
		// Each neighbour is paired with whether a fence must join it: the two mod fences, planks
		// and a gate facing north, which lies across the east–west line, yes; a gate facing east,
		// the other fence, leaves, a button, general grass and air no.
		Object[][] neighbours = {{CherryFenceBlock.block.func_176223_P(), true}, {HellFenceBlock.block.func_176223_P(), true}, {UnderOakPlanksBlock.block.func_176223_P(), true},
				{gateNorth, true}, {gateEast, false}, {stoneFence.func_176223_P(), false}, {leaves.func_176223_P(), false}, {CherryButtonBlock.block.func_176223_P(), false},
				{GeneralGrassBlock.block.func_176223_P(), false}, {Blocks.field_150350_a.func_176223_P(), false}};
		// Two fences times ten neighbours gives twenty fresh worlds.
		for (Block fence : new Block[]{CherryFenceBlock.block, HellFenceBlock.block})
			for (Object[] n : neighbours) {
				ServerWorld world = world();
				// The neighbour is set east of ABOVE first and the fence is then placed into
				// ABOVE, so the join is decided at placement; west stays empty, hence WEST false.
				world.func_180501_a(ABOVE.func_177972_a(Direction.EAST), (BlockState) n[0], 3);
				use(world, fence, BASE, Direction.UP, NORTH, DOWN);
				BlockState placed = world.func_180495_p(ABOVE);
				assertEquals(n[1], placed.func_177229_b(FenceBlock.EAST), fence + " beside " + n[0]);
				assertFalse(placed.func_177229_b(FenceBlock.WEST));
				// a neighbour that comes later is joined (or not) as well, and let go when it goes
				world.func_180501_a(ABOVE.func_177972_a(Direction.WEST), (BlockState) n[0], 3);
				assertEquals(n[1], world.func_180495_p(ABOVE).func_177229_b(FenceBlock.WEST), fence + " beside " + n[0]);
				world.destroyBlock(ABOVE.func_177972_a(Direction.WEST), false);
				assertFalse(world.func_180495_p(ABOVE).func_177229_b(FenceBlock.WEST));
			}
	}

	@Test
	void branchesHangOnTheLookedAtFaceHoldWaterAndTurn() {
		// The side branch is read through these same property objects, so both blocks' states must
		// carry them.
		DirectionProperty facing = OakTreeBranchBlock.CustomBlock.FACING;
		EnumProperty<AttachFace> face = OakTreeBranchBlock.CustomBlock.FACE;
		BooleanProperty waterlogged = OakTreeBranchBlock.CustomBlock.WATERLOGGED;
		for (Block branch : new Block[]{OakTreeBranchBlock.block, OakTreeBranchSideBlock.block}) {
			BlockState floor = placed(branch, Direction.UP, NORTH, DOWN);
			assertEquals(AttachFace.FLOOR, floor.func_177229_b(face));
			assertEquals(Direction.SOUTH, floor.func_177229_b(facing), "it faces the player");
			assertFalse(floor.func_177229_b(waterlogged));
			assertEquals(AttachFace.CEILING, placed(branch, Direction.DOWN, NORTH, UP).func_177229_b(face));
			// Clicking BASE's east face while facing west puts the branch on the wall facing EAST,
			// away from BASE.
			BlockState wall = placed(branch, Direction.EAST, 90.0F, AHEAD);
			assertEquals(AttachFace.WALL, wall.func_177229_b(face));
			assertEquals(Direction.EAST, wall.func_177229_b(facing));
			// the shape lies on the floor, under the ceiling, or against the wall opposite its facing
			for (Direction f : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST})
				for (AttachFace a : AttachFace.values()) {
					BlockState state = branch.func_176223_P().func_206870_a(facing, f).func_206870_a(face, a);
					// The first box is read as min x, y, z at indices 0 to 2 and max x, y, z at 3
					// to 5; a null world is passed to the shape query.
					double[] box = branch.func_220053_a(state, null, BASE, ISelectionContext.empty()).boxes().get(0);
					Direction back = f.func_176734_d();
					// For a wall branch facing SOUTH, the back is NORTH, whose z offset is -1, so
					// min z box[2] must be 0; facing WEST, the back is EAST, so max x box[3] must
					// be 1.
					boolean touches = a == AttachFace.FLOOR ? box[1] == 0.0 : a == AttachFace.CEILING ? box[4] == 1.0
							: back.func_82601_c() + back.func_82599_e() < 0 ? box[back.func_176740_k() == Direction.Axis.X ? 0 : 2] == 0.0
									: box[back.func_176740_k() == Direction.Axis.X ? 3 : 5] == 1.0;
					assertTrue(touches, branch + " " + f + " " + a + " " + Arrays.toString(box));
				}
			// rotate and mirror turn the facing
			BlockState north = floor.func_206870_a(facing, Direction.NORTH);
			// From NORTH a clockwise quarter turn gives EAST and a counter-clockwise one WEST;
			// LEFT_RIGHT flips north to south, while FRONT_BACK keeps NORTH and flips EAST to
			// WEST.
			assertEquals(Direction.EAST, branch.func_185499_a(north, Rotation.CLOCKWISE_90).func_177229_b(facing));
			assertEquals(Direction.WEST, branch.func_185499_a(north, Rotation.COUNTERCLOCKWISE_90).func_177229_b(facing));
			assertEquals(Direction.SOUTH, branch.func_185471_a(north, Mirror.LEFT_RIGHT).func_177229_b(facing));
			assertEquals(Direction.NORTH, branch.func_185471_a(north, Mirror.FRONT_BACK).func_177229_b(facing));
			assertEquals(Direction.WEST, branch.func_185471_a(north.func_206870_a(facing, Direction.EAST), Mirror.FRONT_BACK).func_177229_b(facing));
			// placed into water it is waterlogged, reports water and schedules the water when a neighbour changes; lava is no water
			ServerWorld world = world();
			// The branch replaces lava at ABOVE and is not waterlogged.
			world.func_180501_a(ABOVE, VolcanoLavaBlock.block.func_176223_P(), 3);
			use(world, branch, BASE, Direction.UP, NORTH, DOWN);
			assertFalse(world.func_180495_p(ABOVE).func_177229_b(waterlogged));
			// Water then replaces the dry branch, and a second branch placed into it is
			// waterlogged.
			world.func_180501_a(ABOVE, Blocks.WATER.func_176223_P(), 3);
			use(world, branch, BASE, Direction.UP, NORTH, DOWN);
			BlockState wet = world.func_180495_p(ABOVE);
			assertTrue(wet.func_177229_b(waterlogged));
			assertSame(Fluids.field_204546_a, world.func_204610_c(ABOVE).func_206886_c());
			assertFalse(branch.func_200123_i(wet, world, ABOVE), "water stops the sky light");
			assertTrue(branch.func_200123_i(floor, world, ABOVE));
			// Placement alone schedules nothing; the underdirt set north of ABOVE is the neighbour
			// change that schedules the tick.
			assertFalse(world.func_205219_F_().hasScheduledTick(ABOVE, Fluids.field_204546_a));
			world.func_180501_a(ABOVE.func_177972_a(Direction.NORTH), UnderdirtBlock.block.func_176223_P(), 3);
			assertTrue(world.func_205219_F_().hasScheduledTick(ABOVE, Fluids.field_204546_a));
			// A dry branch in a fresh world gets no such tick from the same neighbour change.
			world = world();
			world.func_180501_a(ABOVE, floor, 3);
			world.func_180501_a(ABOVE.func_177972_a(Direction.NORTH), UnderdirtBlock.block.func_176223_P(), 3);
			assertFalse(world.func_205219_F_().hasScheduledTick(ABOVE, Fluids.field_204546_a));
		}
	}

	@Test
	void lightAndOpacityAreWhatTheFilesGive() {
		// Each row gives block, expected light and expected opacity, all read at BASE: only the
		// green light block emits, at 15, and only the two branches let all light through.
		Object[][] table = {{GreenLightBlockBlock.block, 15, 15}, {ObsidianStoneBlock.block, 0, 15}, {UnderdirtBlock.block, 0, 15},
				{BurntWoodLogBlock.block, 0, 15}, {BurntWoodWoodBlock.block, 0, 15}, {BurntWoodPlanksBlock.block, 0, 15}, {UnderOakLogBlock.block, 0, 15},
				{UnderOakWoodBlock.block, 0, 15}, {UnderOakPlanksBlock.block, 0, 15}, {OakTreeBranchBlock.block, 0, 0}, {OakTreeBranchSideBlock.block, 0, 0}};
		ServerWorld world = world();
		for (Object[] row : table) {
			Block block = (Block) row[0];
			assertEquals(row[1], block.getLightValue(block.func_176223_P(), world, BASE), block + " light");
			assertEquals(row[2], block.func_200011_d(block.func_176223_P(), world, BASE), block + " opacity");
		}
		// Every other block of blocksAndTabs must give no light.
		for (Object[] row : blocksAndTabs())
			if (row[0] != GreenLightBlockBlock.block)
				assertEquals(0, ((Block) row[0]).getLightValue(((Block) row[0]).func_176223_P(), world, BASE), row[0] + " light");
	}
}

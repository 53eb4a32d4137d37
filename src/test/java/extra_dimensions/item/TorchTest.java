/*
 * Tests right-clicking a block with the under torch item. A click on top places the standing
 * torch, a click on a side places a wall torch facing that side, and a click on the bottom face or
 * into an occupied spot places nothing. Outside creative mode, each placement uses one torch.
 * player() builds a fresh world with a block at CLICKED, sets the game mode and gives five torches
 * to the main hand. use() then runs the use hook of whatever is in the chosen hand against one
 * face of CLICKED, so the torch lands one block away from CLICKED in the direction of that face.
 */
package extra_dimensions.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import extra_dimensions.block.UnderTorchBlock;
import extra_dimensions.block.UndertorchWallBlock;
import extra_dimensions.item.BurntStickItem;
import extra_dimensions.item.UnderTorchItemItem;
import extra_dimensions.procedures.TorchItemRightclickedOnBlockProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class TorchTest {
	private static final BlockPos CLICKED = new BlockPos(3, 64, -7);

	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
	}

	private static ServerPlayerEntity player(GameType mode) {
		ServerWorld world = new ServerWorld(World.field_234918_g_, 1L);
		// Puts a block at CLICKED so every click has something to land on; the spots around it
		// start empty.
		world.func_180501_a(CLICKED, Blocks.field_196662_n.func_176223_P(), 3);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.field_71134_c.setGameType(mode);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(UnderTorchItemItem.block, 5));
		return player;
	}

	private static ActionResultType use(ServerPlayerEntity player, Hand hand, Direction face) {
		// Uses the item in the given hand, not necessarily the torch, which lets the last test
		// click with the off hand while a stick is in the main hand.
		return player.func_184586_b(hand).func_77973_b().func_195939_a(new ItemUseContext(player.field_70170_p, player, hand, CLICKED, face));
	}

	@Test
	void theUnderTorchPlacesTheStandingTorchOnTopAndTheWallTorchOnASide() {
		ServerPlayerEntity player = player(GameType.SURVIVAL);
		// A click on top returns SUCCESS, the stack drops from 5 to 4, and the first recorded
		// sound must be block.wood.place.
		assertEquals(ActionResultType.SUCCESS, use(player, Hand.MAIN_HAND, Direction.UP));
		assertSame(UnderTorchBlock.block.func_176223_P(), player.field_70170_p.func_180495_p(CLICKED.func_177972_a(Direction.UP)));
		assertEquals(4, player.func_184614_ca().func_190916_E());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.place")), player.field_70170_p.sounds().get(0).sound);
		// Each side places a wall torch on that side of CLICKED whose facing equals the clicked
		// side, e.g. EAST gives a torch east of CLICKED facing EAST. With the top, that makes five
		// placements, so the stack ends at 0.
		for (Direction side : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
			use(player, Hand.MAIN_HAND, side);
			BlockState wall = player.field_70170_p.func_180495_p(CLICKED.func_177972_a(side));
			assertSame(UndertorchWallBlock.block, wall.func_177230_c(), side.toString());
			assertEquals(side, wall.func_177229_b(HorizontalBlock.field_185512_D));
		}
		assertEquals(0, player.func_184614_ca().func_190916_E());
	}

	@Test
	void onlyAnEmptySpotTakesATorch() {
		ServerPlayerEntity player = player(GameType.SURVIVAL);
		BlockState emeraldBlock = Blocks.field_150475_bE.func_176223_P();
		// Fills the top and east spots first, so both clicks find the spot taken and must leave
		// the emerald blocks in place.
		player.field_70170_p.func_180501_a(CLICKED.func_177972_a(Direction.UP), emeraldBlock, 3);
		player.field_70170_p.func_180501_a(CLICKED.func_177972_a(Direction.EAST), emeraldBlock, 3);
		use(player, Hand.MAIN_HAND, Direction.UP);
		use(player, Hand.MAIN_HAND, Direction.EAST);
		assertSame(emeraldBlock, player.field_70170_p.func_180495_p(CLICKED.func_177972_a(Direction.UP)));
		assertSame(emeraldBlock, player.field_70170_p.func_180495_p(CLICKED.func_177972_a(Direction.EAST)));
		// A click on the bottom face leaves the spot below as air, and with no torch placed
		// anywhere the count stays 5.
		use(player, Hand.MAIN_HAND, Direction.DOWN);
		assertSame(Blocks.field_150350_a, player.field_70170_p.func_180495_p(CLICKED.func_177972_a(Direction.DOWN)).func_177230_c());
		assertEquals(5, player.func_184614_ca().func_190916_E(), "no torch placed, none used up");
	}

	@Test
	void survivalAndAdventurePlayersUseATorchUpAndCreativeOnesDoNot() {
		// Each row is {game mode, count after one placement}: survival and adventure use one
		// torch, and creative keeps all five.
		Object[][] modes = {{GameType.SURVIVAL, 4}, {GameType.ADVENTURE, 4}, {GameType.CREATIVE, 5}};
		for (Object[] mode : modes) {
			ServerPlayerEntity player = player((GameType) mode[0]);
			use(player, Hand.MAIN_HAND, Direction.UP);
			assertSame(UnderTorchBlock.block, player.field_70170_p.func_180495_p(CLICKED.func_177972_a(Direction.UP)).func_177230_c());
			assertEquals(mode[1], player.func_184614_ca().func_190916_E(), mode[0].toString());
		}
	}

	@Test
	void nothingHappensWithoutTheTorchInTheMainHandOrWithADependencyMissing() {
		ServerPlayerEntity player = player(GameType.SURVIVAL);
		ItemStack stick = new ItemStack(BurntStickItem.block);
		// Moves the torches to the off hand and puts a stick in the main hand. The off-hand click
		// still returns SUCCESS but places nothing, as the checks at the end show.
		player.func_184611_a(Hand.OFF_HAND, player.func_184614_ca());
		player.func_184611_a(Hand.MAIN_HAND, stick);
		assertEquals(ActionResultType.SUCCESS, use(player, Hand.OFF_HAND, Direction.UP));
		for (String missing : new String[]{"world", "x", "y", "z", "direction", "entity"}) {
			// Each pass puts the off-hand torch stack back in the main hand, so the only thing
			// missing is the one dependency the pass removes.
			player.func_184611_a(Hand.MAIN_HAND, player.func_184586_b(Hand.OFF_HAND));
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("world", player.field_70170_p);
			dependencies.put("x", CLICKED.func_177958_n());
			dependencies.put("y", CLICKED.func_177956_o());
			dependencies.put("z", CLICKED.func_177952_p());
			dependencies.put("direction", Direction.UP);
			dependencies.put("entity", player);
			// Drops one of the six keys per pass. After all six passes the spot above CLICKED is
			// still air and all five torches remain.
			dependencies.remove(missing);
			TorchItemRightclickedOnBlockProcedure.executeProcedure(dependencies);
		}
		assertSame(Blocks.field_150350_a, player.field_70170_p.func_180495_p(CLICKED.func_177972_a(Direction.UP)).func_177230_c());
		assertEquals(5, player.func_184586_b(Hand.OFF_HAND).func_190916_E());
	}
}

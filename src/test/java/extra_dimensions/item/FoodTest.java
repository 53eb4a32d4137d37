/*
 * Checks the mod's eight foods from start to finish. Each case builds a new server player holding
 * three of an item looked up by id under extra_dim, starts using it with func_77659_a, and
 * advances the player one tick at a time with func_70071_h_. The tests check when hunger and
 * saturation change, which foods a full player may still start eating, and that finishing the herb
 * clears effects while other foods do not. Every test needs Launcher.load() to have run first in
 * the @BeforeAll hook.
 */
package extra_dimensions.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import extra_dimensions.item.HerbItemItem;
import extra_dimensions.procedures.HerbItemPlayerFinishesUsingItemProcedure;

import java.util.Collections;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class FoodTest {
	@BeforeAll
	static void load() throws Exception {
		// Runs once before any test so that the registry lookups and static item fields used below
		// resolve.
		Launcher.load();
	}

	/**
	 * Builds a player in its own new world with the given food level and zero saturation, holding
	 * three of the item in the main hand. Three leaves room to assert that one use takes exactly
	 * one.
	 */
	private static ServerPlayerEntity player(int foodLevel, Item item) {
		ServerPlayerEntity player = new ServerPlayerEntity(new ServerWorld(World.field_234918_g_, 1L));
		player.setFood(foodLevel, 0F);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item, 3));
		return player;
	}

	private static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("extra_dim", name));
	}

	@Test
	void eatingAFoodAddsItsHungerAndSaturationAndUsesOneUp() {
		// Each row is {id, hunger restored, saturation modifier, use duration in ticks}.
		Object[][] foods = {{"cooked_elephant_meat", 14, 2.2f, 42}, {"cooked_under_beef", 10, 13.8f, 22}, {"cooked_under_porkchop", 10, 13.6f, 22},
				{"elephant_meat", 8, 1.5f, 32}, {"under_beef", 6, 0.8f, 30}, {"under_porkchop", 6, 0.5f, 30}, {"under_rotten_flesh", 4, 1f, 32},
				{"herb_item", 3, 1f, 32}};
		for (Object[] food : foods) {
			String name = (String) food[0];
			int nutrition = (Integer) food[1];
			ServerPlayerEntity player = player(4, item(name));
			assertEquals(ActionResultType.CONSUME, item(name).func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND).type(), name);
			// Advances one tick less than the use duration, so the food must not have been eaten
			// yet.
			for (int tick = 1; tick < (Integer) food[3]; tick++)
				player.func_70071_h_();
			assertEquals(4, player.foodLevel(), name + " is eaten only at the end of its use duration");
			// This last tick completes the use. For cooked_elephant_meat that is tick 42, and the
			// level rises from 4 to 18.
			player.func_70071_h_();
			assertEquals(4 + nutrition, player.foodLevel(), name);
			// Saturation gained is nutrition times modifier times 2, capped at the new food level.
			// For under_beef, 6 × 0.8 × 2 = 9.6 stays under the cap of 10, while
			// cooked_elephant_meat's 14 × 2.2 × 2 = 61.6 is capped at 18.
			assertEquals(Math.min(nutrition * (Float) food[2] * 2, 4 + nutrition), player.saturation(), 1e-4, name);
			assertEquals(2, player.func_184614_ca().func_190916_E(), name);
		}
	}

	@Test
	void aFullPlayerEatsOnlyTheFoodsThatAreAlwaysEaten() {
		// At food level 20, items in always must still start being used, while whenHungry items
		// must return FAIL and not start.
		String[] always = {"cooked_elephant_meat", "elephant_meat", "herb_item"};
		String[] whenHungry = {"cooked_under_beef", "cooked_under_porkchop", "under_beef", "under_porkchop", "under_rotten_flesh"};
		for (String name : always) {
			ServerPlayerEntity player = player(20, item(name));
			assertEquals(ActionResultType.CONSUME, item(name).func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND).type(), name);
			assertTrue(player.isUsingItem(), name);
		}
		for (String name : whenHungry) {
			ServerPlayerEntity player = player(20, item(name));
			assertEquals(ActionResultType.FAIL, item(name).func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND).type(), name);
			assertFalse(player.isUsingItem(), name);
		}
	}

	@Test
	void theHerbClearsTheEatersEffectsAndOtherFoodsDoNot() {
		ServerPlayerEntity herbEater = player(4, HerbItemItem.block);
		ServerPlayerEntity beefEater = player(4, item("under_beef"));
		for (ServerPlayerEntity player : new ServerPlayerEntity[]{herbEater, beefEater}) {
			// Both players get the same effect for 200 ticks, far longer than the 32 ticks run
			// below, so only eating can remove it.
			player.addEffect(Effects.field_76443_y, 200);
			// The item is read from the held stack, so each player uses exactly what player() gave
			// them.
			player.func_184614_ca().func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
			// 32 ticks cover the herb's 32-tick use and also the beef's shorter 30-tick use.
			for (int tick = 0; tick < 32; tick++)
				player.func_70071_h_();
		}
		assertTrue(herbEater.effects().isEmpty());
		assertEquals(2, herbEater.func_184614_ca().func_190916_E());
		// The beef eater still has exactly the one effect, so finishing ordinary food leaves
		// effects alone.
		assertEquals(Collections.singleton(Effects.field_76443_y), beefEater.effects().keySet());
		// without its entity the procedure only warns
		HerbItemPlayerFinishesUsingItemProcedure.executeProcedure(Collections.emptyMap());
	}
}

/*
 * Checks fixed properties of five mod items through their static block fields. It covers the
 * attribute modifiers the weapons give in each hand, which items report themselves as their own
 * container item, and which blocks the void item can harvest and how fast. No player or world is
 * involved: the tests only query the items and two block states after Launcher.load() has run.
 */
package extra_dimensions.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Multimap;

import extra_dimensions.item.BurntStickItem;
import extra_dimensions.item.DeathStarItem;
import extra_dimensions.item.HellStickItem;
import extra_dimensions.item.IngotMoldItem;
import extra_dimensions.item.VoidItemItem;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class SpecialItemsTest {
	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
	}

	@Test
	void theWeaponsGiveTheirMainHandAttackDamageAndSpeed() {
		// Each row is {item, expected attack damage modifier}, and all four share an attack speed
		// modifier of -2.4.
		Object[][] weapons = {{BurntStickItem.block, 1.0}, {HellStickItem.block, 1.0}, {DeathStarItem.block, 17.0}, {VoidItemItem.block, 28.0}};
		for (Object[] weapon : weapons) {
			Item item = (Item) weapon[0];
			Multimap<Attribute, AttributeModifier> mainHand = item.func_111205_h(EquipmentSlotType.MAINHAND);
			// Exactly two modifiers, damage and speed, so any extra main-hand attribute fails this
			// check.
			assertEquals(2, mainHand.size(), item.toString());
			assertEquals((Double) weapon[1], mainHand.get(Attributes.field_233823_f_).iterator().next().getAmount(), 1e-9, item.toString());
			assertEquals(-2.4, mainHand.get(Attributes.field_233825_h_).iterator().next().getAmount(), 1e-9, item.toString());
			// The modifiers apply only in the main hand, and holding the weapon in the off hand
			// gives nothing.
			assertTrue(item.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty(), item.toString());
		}
	}

	@Test
	void theDeathStarAndTheIngotMoldStayBehindAsTheirOwnContainerItem() {
		for (Item item : new Item[]{DeathStarItem.block, IngotMoldItem.block}) {
			assertTrue(item.func_77634_r(), item.toString());
			// A one-item stack goes in, and a one-item stack of the same item must come back, so
			// using the item in a recipe leaves it behind.
			ItemStack left = item.getContainerItem(new ItemStack(item));
			assertSame(item, left.func_77973_b());
			assertEquals(1, left.func_190916_E());
		}
		// BurntStickItem is the counter-example: it has no container item, and getContainerItem
		// returns an empty stack.
		assertFalse(BurntStickItem.block.func_77634_r());
		assertTrue(BurntStickItem.block.getContainerItem(new ItemStack(BurntStickItem.block)).isEmpty());
	}

	@Test
	void theVoidItemHarvestsAnyBlockAtItsDigSpeed() {
		// Two different block states are used, so the harvest and dig speed results of 29 cannot
		// depend on one particular block.
		for (BlockState state : new BlockState[]{Blocks.field_196662_n.func_176223_P(), Blocks.field_150475_bE.func_176223_P()}) {
			assertTrue(VoidItemItem.block.func_150897_b(state));
			assertEquals(29f, VoidItemItem.block.func_150893_a(new ItemStack(VoidItemItem.block), state));
			// DeathStarItem, though a weapon, cannot harvest either block.
			assertFalse(DeathStarItem.block.func_150897_b(state));
		}
	}
}

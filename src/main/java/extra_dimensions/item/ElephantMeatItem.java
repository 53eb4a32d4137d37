/*
 * Registers a food item whose Food is built from 8, 1.5f and three further builder calls. It uses
 * a stack size of 64, common rarity and TabItemsUIItemGroup.
 */
package extra_dimensions.item;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.itemgroup.TabItemsUIItemGroup;

import net.minecraft.block.BlockState;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class ElephantMeatItem extends ExtraDimModElements.ModElement {
	@ObjectHolder("extra_dim:elephant_meat")
	public static final Item block = null;

	public ElephantMeatItem(ExtraDimModElements instance) {
		super(instance, 303);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The Food is built and attached to the properties before super runs. The registry
			// name set next gives each new ItemCustom the "elephant_meat" path that the holder
			// above expects.
			super(new Item.Properties().func_200916_a(TabItemsUIItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(8).func_221454_a(1.5f).func_221455_b().func_221451_a().func_221453_d()));
			setRegistryName("elephant_meat");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			// Returns 1.0F for every stack and block state alike.
			return 1.0F;
		}
	}
}

/*
 * Registers cooked_under_porkchop as a food item in TabItemsUIItemGroup, through a supplier that
 * builds a new ItemCustom on each call. Its food values are 10 and 13.6f, with the func_221451_a
 * and func_221453_d flags. The overrides return 0, 22 and 1F for every stack and block.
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
public class CookedUnderPorkchopItem extends ExtraDimModElements.ModElement {
	
	@ObjectHolder("extra_dim:cooked_under_porkchop")
	public static final Item block = null;
	
	public CookedUnderPorkchopItem(ExtraDimModElements instance) {
		super(instance, 1030);
	}
	
	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Matches cooked_under_beef except for the 13.6f value, which is 13.8f there.
			super(new Item.Properties().func_200916_a(TabItemsUIItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a((new Food.Builder()).func_221456_a(10)

					.func_221454_a(13.6f).func_221451_a().func_221453_d()));
			setRegistryName("cooked_under_porkchop");
		}
		
		@Override
		public int func_77619_b() {
			return 0;
		}
		
		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Returns the same 22 as cooked_under_beef for every stack.
			return 22;
		}
		
		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1F;
		}
	}
}

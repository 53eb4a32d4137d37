/*
 * Defines an ingot mold crafting item that is handed back after it is used in a recipe. The
 * ModElement queues a supplier of ItemCustom on elements.items, ItemCustom names itself in its
 * constructor, and Forge injects the registered instance into block.
 */
package extra_dimensions.item;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.itemgroup.TabItemsUIItemGroup;

import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class IngotMoldItem extends ExtraDimModElements.ModElement {
	@ObjectHolder("extra_dim:ingot_mold")
	public static final Item block = null;

	public IngotMoldItem(ExtraDimModElements instance) {
		super(instance, 300);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemsUIItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("ingot_mold");
		}

		@Override
		public boolean func_77634_r() {
			return true;
		}

		// the mold stays in the crafting grid after use
		@Override
		public ItemStack getContainerItem(ItemStack itemstack) {
			// A new stack of one is built on every call, so nothing from the used stack, such as
			// its tag data, carries over.
			return new ItemStack(this);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack stack, BlockState state) {
			return 1F;
		}
	}
}

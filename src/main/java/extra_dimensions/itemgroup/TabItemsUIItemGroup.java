/*
 * Creates the tab_items_ui creative tab with UnmannedRockItem.block as its icon and a search bar.
 * The static tab stays null until initElements assigns it.
 */
package extra_dimensions.itemgroup;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.item.UnmannedRockItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@ExtraDimModElements.ModElement.Tag
public class TabItemsUIItemGroup extends ExtraDimModElements.ModElement {
	public static ItemGroup tab;
	public TabItemsUIItemGroup(ExtraDimModElements instance) {
		super(instance, 591);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabtab_items_ui") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(UnmannedRockItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// Enabling search here goes together with the item_search.png background set
				// through func_78025_a on the created tab.
				return true;
			}
		}).func_78025_a("item_search.png");
	}
}

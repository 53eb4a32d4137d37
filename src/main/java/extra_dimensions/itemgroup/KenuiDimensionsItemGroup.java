/*
 * Creates the kenui_dimensions creative tab with VolcanoLavaBlock.bucket as its icon and a search
 * bar. The static tab stays null until initElements assigns it.
 */
package extra_dimensions.itemgroup;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.block.VolcanoLavaBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@ExtraDimModElements.ModElement.Tag
public class KenuiDimensionsItemGroup extends ExtraDimModElements.ModElement {
	public static ItemGroup tab;
	public KenuiDimensionsItemGroup(ExtraDimModElements instance) {
		super(instance, 344);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabkenui_dimensions") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(VolcanoLavaBlock.bucket);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// The search bar is paired with item_search.png, set through func_78025_a on the
				// new tab before it is stored.
				return true;
			}
		}).func_78025_a("item_search.png");
	}
}

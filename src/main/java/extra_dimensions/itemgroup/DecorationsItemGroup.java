/*
 * Creates the decorations creative tab, whose icon is HerbPlantBlock.block and which has no search
 * bar. The static tab stays null until initElements assigns it, so anything reading it earlier
 * gets null.
 */
package extra_dimensions.itemgroup;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.block.HerbPlantBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@ExtraDimModElements.ModElement.Tag
public class DecorationsItemGroup extends ExtraDimModElements.ModElement {
	public static ItemGroup tab;
	public DecorationsItemGroup(ExtraDimModElements instance) {
		super(instance, 633);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabdecorations") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				// A new icon stack is built per call, so it reads the block after injection rather
				// than at tab creation.
				return new ItemStack(HerbPlantBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}

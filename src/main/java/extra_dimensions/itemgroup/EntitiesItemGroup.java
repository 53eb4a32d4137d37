/*
 * Creates the entities creative tab, using a vanilla item from Items as its icon, with no search
 * bar. The static tab field is null until initElements assigns it, so readers must run after that.
 */
package extra_dimensions.itemgroup;

import extra_dimensions.ExtraDimModElements;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@ExtraDimModElements.ModElement.Tag
public class EntitiesItemGroup extends ExtraDimModElements.ModElement {
	public static ItemGroup tab;
	public EntitiesItemGroup(ExtraDimModElements instance) {
		super(instance, 783);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabentities") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(Items.field_196119_cJ);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}

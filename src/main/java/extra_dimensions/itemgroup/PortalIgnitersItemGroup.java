/*
 * Creates the portal-igniters creative tab, whose icon is WoodDimItem.block. WoodDimItem's
 * constructor reads tab, so this initElements must run before that item is built or the item ends
 * up without a group.
 */
package extra_dimensions.itemgroup;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.item.WoodDimItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@ExtraDimModElements.ModElement.Tag
public class PortalIgnitersItemGroup extends ExtraDimModElements.ModElement {
	public static ItemGroup tab;
	public PortalIgnitersItemGroup(ExtraDimModElements instance) {
		super(instance, 371);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabportal_igniters") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				// WoodDimItem.block is injected after registration, so reading it when the icon is
				// requested avoids capturing a null.
				return new ItemStack(WoodDimItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}

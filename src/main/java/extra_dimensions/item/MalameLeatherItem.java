/*
 * Adds malame_leather as a plain item. initElements queues a supplier on the shared elements.items
 * list, and the ItemCustom that the supplier builds carries only its properties and its registry
 * name.
 */
package extra_dimensions.item;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.itemgroup.TabItemsUIItemGroup;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class MalameLeatherItem extends ExtraDimModElements.ModElement {
	/**
	 * Forge fills this in after registration; reading it any earlier gives null.
	 */
	@ObjectHolder("extra_dim:malame_leather")
	public static final Item block = null;

	public MalameLeatherItem(ExtraDimModElements instance) {
		super(instance, 1904);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemsUIItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("malame_leather");
		}
	}
}

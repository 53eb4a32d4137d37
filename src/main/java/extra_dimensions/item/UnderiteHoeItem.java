/*
 * Registers a hoe item from an inline IItemTier that repairs with the Underite item and has the
 * same tier numbers as the Underite shovel, 6f included. Its HoeItem receives 0 and -3f after the
 * tier.
 */
package extra_dimensions.item;

import extra_dimensions.ExtraDimModElements;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class UnderiteHoeItem extends ExtraDimModElements.ModElement {
	/**
	 * Null until Forge injects the extra_dim:underite_hoe entry.
	 */
	@ObjectHolder("extra_dim:underite_hoe")
	public static final Item block = null;

	public UnderiteHoeItem(ExtraDimModElements instance) {
		super(instance, 923);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 1741;
			}

			public float func_200928_b() {
				return 14f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 8;
			}

			public int func_200927_e() {
				return 56;
			}

			public Ingredient func_200924_f() {
				// The ingredient reads UnderiteItem.block each time it is requested.
				return Ingredient.func_193369_a(new ItemStack(UnderiteItem.block));
			}
		}, 0, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("underite_hoe"));
	}
}

/*
 * Registers a sword from an anonymous IItemTier that uses the Enderite ingot as ingredient, queued
 * as a supplier on elements.items and injected into block once registered. Its tier values match
 * the Enderite shovel's except func_200929_c, which returns 8.8f here, and the SwordItem
 * constructor receives 3 and -1.6f.
 */
package extra_dimensions.item;

import extra_dimensions.ExtraDimModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class EnderiteSwordItem extends ExtraDimModElements.ModElement {
	@ObjectHolder("extra_dim:enderite_sword")
	public static final Item block = null;

	public EnderiteSwordItem(ExtraDimModElements instance) {
		super(instance, 254);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1852;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 8.8f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 34;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(EnderiteIngotItem.block));
			}
		}, 3, -1.6f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("enderite_sword"));
	}
}

/*
 * Registers a sword whose anonymous tier matches the wisteria shovel's except that func_200929_c
 * gives 3.5f instead of 2f. The sword also passes 3 rather than 1 as its first constructor number,
 * and is built later through a supplier added to the shared element list.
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
public class WisteriaSwordItem extends ExtraDimModElements.ModElement {
	/**
	 * Holds the registered extra_dim:wisteria_sword item once Forge injects it, and null before
	 * that.
	 */
	@ObjectHolder("extra_dim:wisteria_sword")
	public static final Item block = null;
	public WisteriaSwordItem(ExtraDimModElements instance) {
		super(instance, 221);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 660;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 3.5f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 28;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(WisteriaItem.block));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("wisteria_sword"));
	}
}

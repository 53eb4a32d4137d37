/*
 * Registers a shovel built from a fixed anonymous IItemTier with the same numbers as the
 * crystalised blood pickaxe, passing 1f and -3f to ShovelItem. The empty anonymous subclass adds
 * no behaviour of its own.
 */
package extra_dimensions.item;

import extra_dimensions.ExtraDimModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class CrystalisedBloodShovelItem extends ExtraDimModElements.ModElement {
	/**
	 * Injected by Forge after registration and null until then; its path matches the
	 * setRegistryName call below.
	 */
	@ObjectHolder("extra_dim:crystalised_blood_shovel")
	public static final Item block = null;

	public CrystalisedBloodShovelItem(ExtraDimModElements instance) {
		super(instance, 226);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 750;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 14;
			}

			// Builds the ingredient from CrystalizedBloodItem.block as it stands when called.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(CrystalizedBloodItem.block, (int) (1)));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {

		}.setRegistryName("crystalised_blood_shovel"));
	}
}

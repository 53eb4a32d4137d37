/*
 * Registers crystalised_blood_hoe as a HoeItem in ItemGroup.field_78037_j. Its anonymous tier has
 * the same values as the crystalised blood axe, except that func_200929_c returns 0 instead of 7f.
 * It is repaired with CrystalizedBloodItem.block.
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
public class CrystalisedBloodHoeItem extends ExtraDimModElements.ModElement {
	
	@ObjectHolder("extra_dim:crystalised_blood_hoe")
	public static final Item block = null;
	
	public CrystalisedBloodHoeItem(ExtraDimModElements instance) {
		super(instance, 227);
	}
	
	@Override
	public void initElements() {
		// Each supplier call builds a new tier and a new hoe, passing 0 and -3f after the tier,
		// where the axe passes 1f and -3f.
		elements.items.add(() -> (new HoeItem(new IItemTier() {
			@Override
			public int func_200926_a() {
				return 750;
			}

			@Override
			public float func_200928_b() {
				return 6f;
			}

			@Override
			public float func_200929_c() {
				return 0;
			}

			@Override
			public int func_200925_d() {
				return 2;
			}

			@Override
			public int func_200927_e() {
				return 14;
			}

			@Override
			public Ingredient func_200924_f() {
				// Reads CrystalizedBloodItem.block at call time and wraps it in a new single-item
				// Ingredient each time.
				return Ingredient.func_193369_a(new ItemStack(CrystalizedBloodItem.block));
			}
		}, 0, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}).setRegistryName("crystalised_blood_hoe"));
	}
}

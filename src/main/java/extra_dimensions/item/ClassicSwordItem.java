/*
 * Registers classic_sword as a SwordItem in ItemGroup.field_78037_j. Its tier is an anonymous
 * IItemTier that returns fixed values, 512, 6f, 5f, 2 and 2. Its repair ingredient is a stack of
 * Blocks.field_150339_S.
 */
package extra_dimensions.item;

import extra_dimensions.ExtraDimModElements;

import net.minecraft.block.Blocks;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class ClassicSwordItem extends ExtraDimModElements.ModElement {
	
	@ObjectHolder("extra_dim:classic_sword")
	public static final Item block = null;
	
	public ClassicSwordItem(ExtraDimModElements instance) {
		super(instance, 247);
	}
	
	@Override
	public void initElements() {
		// Each supplier call builds a new tier and a new sword, passing 3 and 18f after the tier.
		// The empty braces make the sword an anonymous SwordItem subclass.
		elements.items.add(() -> (new SwordItem(new IItemTier() {
			@Override
			public int func_200926_a() {
				return 512;
			}
			
			@Override
			public float func_200928_b() {
				return 6f;
			}
			
			@Override
			public float func_200929_c() {
				return 5f;
			}
			
			@Override
			public int func_200925_d() {
				return 2;
			}
			
			@Override
			public int func_200927_e() {
				return 2;
			}
			
			@Override
			public Ingredient func_200924_f() {
				// A new single-item Ingredient is built on every call.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_150339_S));
			}
		}, 3, 18f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}).setRegistryName("classic_sword"));
	}
}

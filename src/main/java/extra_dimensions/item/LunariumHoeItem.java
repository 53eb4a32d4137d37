/*
 * Registers a lunarium hoe by queuing a supplier for a HoeItem built on an inline IItemTier whose
 * repair ingredient is the lunarium ingot.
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
public class LunariumHoeItem extends ExtraDimModElements.ModElement {
	/**
	 * Null until Forge injects the registered hoe under this name, so it is only usable after
	 * registration.
	 */
	@ObjectHolder("extra_dim:lunarium_hoe")
	public static final Item block = null;

	public LunariumHoeItem(ExtraDimModElements instance) {
		super(instance, 242);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				// The hoe and shovel return 1620 here, while the lunarium axe, pickaxe and sword
				// return 3620.
				return 1620;
			}

			public float func_200928_b() {
				return 13f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 8;
			}

			public int func_200927_e() {
				return 53;
			}

			public Ingredient func_200924_f() {
				// The ingot field is looked up on each call, after injection, rather than captured
				// when the tier is created.
				return Ingredient.func_193369_a(new ItemStack(LunariumIngotItem.block));
			}
		}, 0, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("lunarium_hoe"));
	}
}

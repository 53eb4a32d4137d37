/*
 * Registers a ruby pickaxe as a mod element. Its supplier builds a PickaxeItem from an inline tier
 * of fixed numbers, repaired with RubyItem's item. The pickaxe adds one extra tooltip line and is
 * named ruby_tool_pickaxe so Forge fills block.
 */
package extra_dimensions.item;

import extra_dimensions.ExtraDimModElements;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class RubyToolPickaxeItem extends ExtraDimModElements.ModElement {
	@ObjectHolder("extra_dim:ruby_tool_pickaxe")
	public static final Item block = null;
	public RubyToolPickaxeItem(ExtraDimModElements instance) {
		super(instance, 249);
	}

	@Override
	public void initElements() {
		// Each call of the supplier creates a fresh tier and item; the ingredient is rebuilt on
		// every func_200924_f call from the current RubyItem.block.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 660;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 28;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(RubyItem.block));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			// Calls super first so the standard tooltip lines come before the appended one.
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// The text is hard-coded and does not read func_200925_d, so it must be edited by
				// hand if the tier's numbers change; the section-sign sequence is a Minecraft text
				// formatting code.
				list.add(new StringTextComponent("Mining Level: 4 §9(Cobalt)"));
			}
		}.setRegistryName("ruby_tool_pickaxe"));
	}
}

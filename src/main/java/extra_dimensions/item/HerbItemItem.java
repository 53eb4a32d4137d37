/*
 * Defines an edible herb item that shows a tooltip line and, once eaten, runs
 * HerbItemPlayerFinishesUsingItemProcedure on the eater. The ModElement queues a supplier of
 * ItemCustom on elements.items. The constructor sets the registry name and the food values from a
 * Food.Builder, and Forge injects the registered item into block.
 */
package extra_dimensions.item;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.itemgroup.TabItemsUIItemGroup;
import extra_dimensions.procedures.HerbItemPlayerFinishesUsingItemProcedure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class HerbItemItem extends ExtraDimModElements.ModElement {
	@ObjectHolder("extra_dim:herb_item")
	public static final Item block = null;

	public HerbItemItem(ExtraDimModElements instance) {
		super(instance, 265);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemsUIItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(1f).func_221455_b().func_221453_d()));
			setRegistryName("herb_item");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack stack, BlockState state) {
			return 0F;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// The line is appended after the inherited tooltip lines, so it appears below them.
			list.add(new StringTextComponent("I heard it can cure all diseases"));
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The inherited finish-use logic runs first and its returned stack is passed back
			// unchanged, so the procedure runs after that logic and cannot alter the result.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// Only the eating entity is passed to the procedure, under the key "entity".
				$_dependencies.put("entity", entity);
				HerbItemPlayerFinishesUsingItemProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}

/*
 * Registers a sword whose tier matches the pickaxe's except that func_200929_c returns 6f. Its hit
 * override forwards both entities and the first entity's position to
 * LifeStealSwordProcedProcedure. The supplier defers construction, and Forge injects the
 * registered item into the static holder.
 */
package extra_dimensions.item;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.procedures.LifeStealSwordProcedProcedure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class CrystalisedBloodSwordItem extends ExtraDimModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered with the "crystalised_blood_sword" path
	 * set below.
	 */
	@ObjectHolder("extra_dim:crystalised_blood_sword")
	public static final Item block = null;

	public CrystalisedBloodSwordItem(ExtraDimModElements instance) {
		super(instance, 225);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 750;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(CrystalizedBloodItem.block, (int) (1)));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Life Steal!"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// Super's boolean is captured first and returned unchanged, so the procedure
				// cannot alter the hit result.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				// Coordinates and world are read from the first LivingEntity parameter, entity;
				// sourceentity is only passed through to the procedure.
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					// The procedure looks its inputs up in this map by key, so the six keys world,
					// x, y, z, entity and sourceentity must keep these exact spellings. The
					// coordinates go in boxed as Double.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("entity", entity);
					$_dependencies.put("sourceentity", sourceentity);
					LifeStealSwordProcedProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("crystalised_blood_sword"));
	}
}

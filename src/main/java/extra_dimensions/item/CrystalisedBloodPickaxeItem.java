/*
 * Registers a pickaxe whose tier values are fixed in an anonymous IItemTier and whose right-click
 * also runs PickaxeRegenBloodProcedure. A supplier added to elements.items builds the item lazily.
 * After registration, Forge injects the registered instance into the static holder field.
 */
package extra_dimensions.item;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.procedures.PickaxeRegenBloodProcedure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class CrystalisedBloodPickaxeItem extends ExtraDimModElements.ModElement {
	/**
	 * Forge fills this final field with the item registered under this id, so it stays null until
	 * registration has run. Its path must match the setRegistryName call below.
	 */
	@ObjectHolder("extra_dim:crystalised_blood_pickaxe")
	public static final Item block = null;

	public CrystalisedBloodPickaxeItem(ExtraDimModElements instance) {
		super(instance, 223);
	}

	@Override
	public void initElements() {
		// The lambda defers construction, so the tier, properties and overrides are only created
		// when the element list's supplier is invoked.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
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

			// Reads CrystalizedBloodItem.block at call time, so the ingredient holds whatever that
			// holder contains then, as a one-item stack.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(CrystalizedBloodItem.block, (int) (1)));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a74Right Click: \u00a77Use your life to regenerate it's durability!"));
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// Super runs first, so the procedure gets the stack taken from super's result.
				// That same result is returned unchanged, whatever the procedure does to the
				// player or stack.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = retval.func_188398_b();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					PickaxeRegenBloodProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("crystalised_blood_pickaxe"));
	}
}

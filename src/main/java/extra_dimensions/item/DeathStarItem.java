/*
 * Registers a stackable item that sets its own registry name in its constructor and returns itself
 * as its container item. It also adds main-hand attribute modifiers on top of Item's defaults. The
 * supplier defers creating ItemCustom until the element list is consumed.
 */
package extra_dimensions.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.itemgroup.TabItemsUIItemGroup;

import net.minecraft.block.BlockState;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class DeathStarItem extends ExtraDimModElements.ModElement {
	@ObjectHolder("extra_dim:death_star")
	public static final Item block = null;

	public DeathStarItem(ExtraDimModElements instance) {
		super(instance, 292);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemsUIItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("death_star");
		}

		@Override
		public boolean func_77634_r() {
			return true;
		}

		/**
		 * Returns a fresh one-item stack of this same item on each call, so a crafting use leaves
		 * a copy of the item behind.
		 */
		@Override
		public ItemStack getContainerItem(ItemStack itemstack) {
			return new ItemStack(this);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1.9f;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			// Only MAINHAND gets the extra entries; every other slot gets super's multimap
			// unchanged.
			if (slot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// Super's entries are copied first, then 17 and -2.4 are added with ADDITION, so
				// the MAINHAND result holds both sets. The builder keeps repeated keys, so a super
				// entry for the same attribute sits beside the new one.
				builder.putAll(super.func_111205_h(slot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Item modifier", 17, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Item modifier", -2.4, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(slot);
		}
	}
}

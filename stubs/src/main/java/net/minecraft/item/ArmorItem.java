// Stand-in for Minecraft 1.16.5's ArmorItem: only what extra_dim calls.
package net.minecraft.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;

/** A piece of armour for one slot: its material gives its durability and protection for that slot (protection as an armour attribute modifier when worn there), its toughness, enchantability and repair material. */
public class ArmorItem extends Item {
	private final IArmorMaterial material;
	private final EquipmentSlotType slot;
	private final Multimap<Attribute, AttributeModifier> modifiers;

	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
		super(properties.func_200918_c(material.func_200896_a(slot)));
		this.material = material;
		this.slot = slot;
		UUID id = UUID.nameUUIDFromBytes(("armor " + slot).getBytes());
		// Armour only; vanilla also adds toughness and, above zero, knockback resistance
		// modifiers.
		this.modifiers = ImmutableMultimap.of(Attributes.field_233826_i_, new AttributeModifier(id, "Armor modifier", material.func_200902_b(slot), AttributeModifier.Operation.ADDITION));
	}

	public EquipmentSlotType slot() {
		return slot;
	}

	public float toughness() {
		return material.func_200901_e();
	}

	@Override
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		return slot == this.slot ? modifiers : super.func_111205_h(slot);
	}

	@Override
	public int func_77619_b() {
		return material.func_200900_a();
	}

	@Override
	public boolean isValidRepairItem(ItemStack stack, ItemStack repair) {
		return material.func_200898_c().test(repair);
	}
}

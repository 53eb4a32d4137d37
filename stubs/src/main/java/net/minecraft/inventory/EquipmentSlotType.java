// Stand-in for Minecraft 1.16.5's EquipmentSlotType: only what extra_dim calls.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND(0), OFFHAND(1), FEET(0), LEGS(1), CHEST(2), HEAD(3);

	private final int index;

	EquipmentSlotType(int index) {
		this.index = index;
	}

	/** The slot's place among its kind: the hands 0 and 1, the armour from the feet (0) up to the head (3). */
	public int func_188454_b() {
		return index;
	}
}

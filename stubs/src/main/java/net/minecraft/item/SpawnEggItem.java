// Stand-in for Minecraft 1.16.5's SpawnEggItem: the egg that spawns its entity type (its two colours tint it on the client).
package net.minecraft.item;

import net.minecraft.entity.EntityType;

public class SpawnEggItem extends Item {
	private final EntityType<?> type;

	public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Item.Properties properties) {
		// Unlike Minecraft, the two colours are dropped here.
		super(properties);
		this.type = type;
	}

	/** The entity type the egg spawns. */
	public EntityType<?> entityType() {
		return type;
	}
}

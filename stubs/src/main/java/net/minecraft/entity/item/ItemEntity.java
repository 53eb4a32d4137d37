// Stand-in for Minecraft 1.16.5's ItemEntity: a stack of items lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private final ItemStack stack;

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		super(null, world);
		this.stack = stack;
		setPosRaw(x, y, z);
	}

	/** The stack lying there. */
	public ItemStack stack() {
		return stack;
	}
}

// Stand-in for Minecraft 1.16.5's BucketItem: a bucket holding a fluid.
package net.minecraft.item;

import net.minecraft.fluid.Fluid;

/**
 * Right click passes here; vanilla's bucket picks up or places fluid.
 */
public class BucketItem extends Item {
	private final Fluid content;

	public BucketItem(Fluid content, Item.Properties properties) {
		super(properties);
		this.content = content;
	}

	/** The fluid in the bucket (Forge's getter). */
	public Fluid getFluid() {
		return content;
	}
}

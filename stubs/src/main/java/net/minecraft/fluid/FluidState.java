// Stand-in for Minecraft 1.16.5's FluidState: a fluid at a spot, with its amount (8 for a source) and whether it falls.
package net.minecraft.fluid;

public final class FluidState {
	private final Fluid fluid;
	private final int amount;
	private final boolean falling;

	public FluidState(Fluid fluid, int amount, boolean falling) {
		this.fluid = fluid;
		this.amount = amount;
		this.falling = falling;
	}

	public Fluid func_206886_c() {
		return fluid;
	}

	public boolean func_206888_e() {
		return fluid.isEmpty();
	}

	/** The block that holds this fluid state at a spot (air for no fluid). */
	public net.minecraft.block.BlockState createLegacyBlock() {
		return fluid.createLegacyBlock(this);
	}

	@Override
	public String toString() {
		return fluid + "{amount=" + amount + ", falling=" + falling + "}";
	}
}

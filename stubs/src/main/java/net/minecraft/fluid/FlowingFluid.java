// Stand-in for Minecraft 1.16.5's FlowingFluid: a fluid with a source form (water, lava, the mod's fluids).
package net.minecraft.fluid;

public abstract class FlowingFluid extends Fluid {
	/** The fluid's source form (itself, unless it is a flowing form). */
	public Fluid getSource() {
		// Abstract in vanilla; here a fluid is its own source.
		return this;
	}

	/** The state of the fluid's source; falling when it pours down from above. */
	public FluidState func_207204_a(boolean falling) {
		return new FluidState(getSource(), 8, falling);
	}
}

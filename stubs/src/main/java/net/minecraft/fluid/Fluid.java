// Stand-in for Minecraft 1.16.5's Fluid: a kind of liquid (registered in the fluid registry).
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.world.IWorldReader;

public abstract class Fluid extends net.minecraftforge.registries.ForgeRegistryEntry<Fluid> {
	/** The ticks between two flow updates of this fluid. */
	public abstract int func_205569_a(IWorldReader world);

	/** The fluid's state when nothing of it is there (the empty fluid) or its source. */
	public FluidState defaultFluidState() {
		return new FluidState(this, isEmpty() ? 0 : 8, false);
	}

	/** The block that holds a state of this fluid at a spot: air unless the fluid has a block. */
	protected BlockState createLegacyBlock(FluidState state) {
		// Abstract in vanilla; here a fluid without an override places air.
		return Blocks.field_150350_a.func_176223_P();
	}

	protected boolean isEmpty() {
		return false;
	}

	@Override
	public String toString() {
		return "Fluid{" + getRegistryName() + "}";
	}
}

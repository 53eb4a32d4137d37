// Stand-in for Minecraft 1.16.5's Fluids: the vanilla fluids that extra_dim names (and the empty fluid), registered under minecraft: ids.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
	public static final Fluid EMPTY = register("empty", new Fluid() {
		@Override
		public int func_205569_a(IWorldReader world) {
			return 0;
		}

		@Override
		protected boolean isEmpty() {
			return true;
		}
	});
	public static final FlowingFluid field_204546_a = register("water", new FlowingFluid() {
		@Override
		public int func_205569_a(IWorldReader world) {
			return 5;
		}

		// Gives the water block's default state whatever the amount; the game sets the block's
		// level from it.
		@Override
		protected BlockState createLegacyBlock(FluidState state) {
			return Blocks.WATER.func_176223_P();
		}
	});

	private static <T extends Fluid> T register(String name, T fluid) {
		ForgeRegistries.FLUIDS.register(fluid.setRegistryName(new ResourceLocation(name)));
		return fluid;
	}
}

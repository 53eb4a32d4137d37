// Stand-in for Minecraft 1.16.5's TreeDecorator: adds blocks to a tree once its trunk (lowest log first) and leaves are placed.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.gen.feature.Feature;

public abstract class TreeDecorator {
	/** How far a vine hangs below the block where it starts. */
	private static final int VINE_DROP = 4;

	protected abstract TreeDecoratorType<?> func_230380_a_();

	public abstract void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions, Set<BlockPos> changedBlocks,
			MutableBoundingBox box);

	/** Hangs a vine, attached by the given face, at the position and down over the air below it. */
	protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty face, Set<BlockPos> changedBlocks, MutableBoundingBox box) {
		// Minecraft's method sets only this vine; there only the leaf-vine decorator hangs more
		// below.
		BlockState vine = Blocks.field_150395_bd.func_176223_P().func_206870_a(face, true);
		func_227423_a_(world, pos, vine, changedBlocks, box);
		BlockPos below = pos.func_177982_a(0, -1, 0);
		for (int i = 0; i < VINE_DROP && world instanceof IWorldReader && Feature.func_236297_b_((IWorldReader) world, below); i++) {
			func_227423_a_(world, below, vine, changedBlocks, box);
			below = below.func_177982_a(0, -1, 0);
		}
	}

	/** Sets the state and records the position as the tree's. */
	protected void func_227423_a_(IWorldWriter world, BlockPos pos, BlockState state, Set<BlockPos> changedBlocks, MutableBoundingBox box) {
		world.func_180501_a(pos, state, 19);
		changedBlocks.add(pos);
		box.expandTo(pos);
	}
}

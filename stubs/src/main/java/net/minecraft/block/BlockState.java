// Stand-in for Minecraft 1.16.5's BlockState: a block with its property values.
package net.minecraft.block;

import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		super(block, values);
	}

	public Block func_177230_c() {
		return owner;
	}

	public Material func_185904_a() {
		return owner.field_149764_J;
	}

	public FluidState func_204520_s() {
		return owner.func_204507_t(this);
	}

	/** The random offset of the block's model (plants): none in the stand-in. */
	public Vector3d func_191059_e(IBlockReader world, BlockPos pos) {
		return Vector3d.field_186680_a;
	}

	public BlockState func_185907_a(Rotation rotation) {
		return owner.func_185499_a(this, rotation);
	}

	public VoxelShape getShape(IBlockReader world, BlockPos pos) {
		return owner.func_220053_a(this, world, pos, ISelectionContext.empty());
	}

	/** Whether the block's face on that side is solid all over, so that something can attach to it. */
	public boolean isFaceSturdy(IBlockReader world, BlockPos pos, Direction side) {
		return owner.properties.hasCollision && getShape(world, pos).coversFace(side);
	}

	/** Whether the middle of the block's face on that side is solid, so that something small can stand on it. */
	public boolean canSupportCentre(IBlockReader world, BlockPos pos, Direction side) {
		return owner.properties.hasCollision && getShape(world, pos).coversFaceCentre(side);
	}

	public boolean canBeReplaced(BlockItemUseContext context) {
		return owner.canBeReplaced(this, context);
	}

	public boolean canSurvive(IWorldReader world, BlockPos pos) {
		return owner.canSurvive(this, world, pos);
	}

	/** The state after its neighbour on the side changed to the neighbour state. */
	public BlockState updateShape(Direction side, BlockState neighbour, IWorld world, BlockPos pos, BlockPos neighbourPos) {
		return owner.func_196271_a(this, side, neighbour, world, pos, neighbourPos);
	}
}

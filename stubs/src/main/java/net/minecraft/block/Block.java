// Stand-in for Minecraft 1.16.5's Block: only what extra_dim calls.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class Block extends AbstractBlock implements IItemProvider {
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState defaultState;

	public Block(AbstractBlock.Properties properties) {
		super(properties);
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		this.func_206840_a(builder);
		this.field_176227_L = builder.create(BlockState::new);
		this.func_180632_j(this.field_176227_L.func_177621_b());
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	protected final void func_180632_j(BlockState state) {
		this.defaultState = state;
	}

	public final BlockState func_176223_P() {
		return defaultState;
	}

	public StateContainer<Block, BlockState> func_176194_O() {
		return field_176227_L;
	}

	@Override
	public Item func_199767_j() {
		return Item.byBlock(this);
	}

	/** The loot table's drops: the stand-in ships no loot tables, so a block drops nothing unless it says otherwise. */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		return Collections.emptyList();
	}

	/** The state a block item places for the use context; null when it can't be placed. */
	public BlockState func_196258_a(BlockItemUseContext context) {
		return func_176223_P();
	}

	/** Whether placing a block with the context may replace this state where it stands (air, liquids). */
	public boolean canBeReplaced(BlockState state, BlockItemUseContext context) {
		return state.func_185904_a().isReplaceable() && (context.func_195996_i().isEmpty() || context.func_195996_i().func_77973_b() != func_199767_j());
	}

	/** Whether the state can stand at the position (what it rests on or hangs from holds it). */
	public boolean canSurvive(BlockState state, IWorldReader world, BlockPos pos) {
		return true;
	}

	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		return state;
	}

	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		return state;
	}

	/** The state after its neighbour on the side changed to the neighbour state. */
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		return state;
	}

	/** An entity is inside the block: most blocks do nothing to it. */
	public void func_196262_a(BlockState state, net.minecraft.world.World world, BlockPos pos, net.minecraft.entity.Entity entity) {
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return VoxelShapes.block();
	}

	/** A box in sixteenths of a block. */
	public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return VoxelShapes.box(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
	}

	/** How much light the block takes away: all of it for an opaque full block, none when sky light goes through. */
	public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
		if (properties.canOcclude && func_220053_a(state, world, pos, ISelectionContext.empty()).isFullBlock())
			return 15;
		return func_200123_i(state, world, pos) ? 0 : 1;
	}

	public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
		return !func_220053_a(state, world, pos, ISelectionContext.empty()).isFullBlock() && state.func_204520_s().func_206888_e();
	}

	/** The light the block gives (Forge's IForgeBlock). */
	public int getLightValue(BlockState state, IBlockReader world, BlockPos pos) {
		return properties.lightEmission.applyAsInt(state);
	}

	/** How readily the block catches fire (Forge's IForgeBlock): not at all unless it says so. */
	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return 0;
	}

	public FluidState func_204507_t(BlockState state) {
		return Fluids.EMPTY.defaultFluidState();
	}

	/** The blocks that fences and walls never join: leaves. */
	protected static boolean func_220073_a(Block block) {
		return block instanceof LeavesBlock;
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}

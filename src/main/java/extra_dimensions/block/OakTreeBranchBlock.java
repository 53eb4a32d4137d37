/*
 * Registers a wooden branch block and its item, and gives the block a state made of a horizontal
 * facing, an attachment face and a waterlogged flag. initElements queues suppliers for the block
 * and the item, and the item supplier reads the injected block field, so it can run only after the
 * block is registered. On placement, faceForDirection turns a direction from the use context into
 * the face, and the fluid at the target position decides WATERLOGGED. Every later method reads
 * those three properties to pick one of twelve boxes for the shape, turn the facing, report water
 * or hand the position to the world on neighbour updates.
 */
package extra_dimensions.block;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.itemgroup.DecorationsItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.HorizontalFaceBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class OakTreeBranchBlock extends ExtraDimModElements.ModElement {

    /**
     * Forge fills this field with the block registered under extra_dim:oak_tree_branch, and it
     * reads null until then, which is why each use of it sits inside a supplier or a later
     * lifecycle call.
     */
    @ObjectHolder("extra_dim:oak_tree_branch")
    public static final Block block = null;

    public OakTreeBranchBlock(ExtraDimModElements instance) {
        super(instance, 64);
    }

    @Override
    public void initElements() {
        // Both entries are suppliers, so nothing is built here; the block supplier has to run
        // before the item one, because the item reads block and calls getRegistryName on it, which
        // fails while block is still null, and the item then shares the block's registry name.
        this.elements.blocks.add(() -> new CustomBlock());
        this.elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DecorationsItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientLoad(FMLClientSetupEvent event) {
        // Runs only on the client side, and like the item supplier it needs block to be injected
        // already.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    /**
     * The state carries FACING, FACE and WATERLOGGED, and IWaterLoggable lets water occupy the
     * same position as the branch.
     */
    public static class CustomBlock extends Block implements IWaterLoggable {

		/**
		 * These reuse the shared property objects from HorizontalBlock, HorizontalFaceBlock and
		 * BlockStateProperties rather than declaring new ones, so their allowed values are those
		 * of the shared properties.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final EnumProperty<AttachFace> FACE = HorizontalFaceBlock.field_196366_M;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

		public CustomBlock() {
            // The s -> 0 lambda gives 0 for every state, and the three-argument predicate answers
            // false for every state, reader and position.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
            .func_200947_a(SoundType.field_185848_a)
            .func_200948_a(1f, 10f)
            .func_235838_a_(s -> 0)
            .func_226896_b_()
            .func_235828_a_((bs, br, bp) -> false)
            );
            // The default state is NORTH, WALL and dry; it can be set only because func_206840_a
            // adds all three properties to the container held in field_176227_L.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(FACE, AttachFace.WALL).func_206870_a(WATERLOGGED, false));
            setRegistryName("oak_tree_branch");
        }

        @Override
        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
            // The answer depends only on the state, through func_204520_s().func_206888_e(); the
            // reader and position play no part.
            return state.func_204520_s().func_206888_e();
        }

        @Override
        public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            // Returns 0 for every state and position, whether or not the block holds water.
            return 0;
        }

		// Shape depends on the horizontal facing and the attached face
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The offset from func_191059_e is added to whichever box is chosen, so every branch
			// below moves its box by the same x, y and z.
			Vector3d offset = state.func_191059_e(world, pos);

			// A facing not matched by a case takes the SOUTH shapes through the default label
			// placed before it, and each inner branch returns, so no facing falls through into the
			// next. Across all facings, FLOOR boxes stay within y 0 to 6, CEILING boxes within y
			// 10 to 16, and WALL boxes span the full height.
			switch((Direction)state.func_177229_b(FACING)) {
			default:
			case SOUTH:
			switch((AttachFace)state.func_177229_b(FACE)) {
			case FLOOR:
				return VoxelShapes.func_216384_a(func_208617_a(11D, 0, 16D, 5D, 6D, 0D)).
				func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);

			case CEILING:
				return VoxelShapes.func_216384_a(func_208617_a(5D, 10D, 0, 11D, 16D, 16D)).
				func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);	
			default:
			// For SOUTH, WALL covers x 5 to 11, y 0 to 16 and z 0 to 6, a full-height post against
			// the low-z side.
			return VoxelShapes.func_216384_a(func_208617_a(11D, 0, 6D, 5D, 16D, 0)).
				func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);	
			}

			case NORTH:
			switch((AttachFace)state.func_177229_b(FACE)) {
			case FLOOR:
				// Each box is given by two opposite corners on a 0 to 16 grid across the block;
				// NORTH with FLOOR spans x 5 to 11, y 0 to 6 and z 0 to 16, a bar 6 by 6 running
				// the whole length along z.
				return VoxelShapes.func_216384_a(func_208617_a(5D, 0, 0, 11D, 6D, 16D)).
				func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);

			case CEILING:
				return VoxelShapes.func_216384_a(func_208617_a(11D, 10D, 16D, 5D, 16D, 0)).
				func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);	
			default:
			return VoxelShapes.func_216384_a(func_208617_a(5D, 16D, 16D, 11D, 0, 10D)).
				func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);	
			}

			case WEST:
			switch((AttachFace)state.func_177229_b(FACE)) {
			case FLOOR:
				return VoxelShapes.func_216384_a(func_208617_a(0, 0, 11D, 16D, 6D, 5D)).
				func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);

			case CEILING:
				return VoxelShapes.func_216384_a(func_208617_a(16D, 10D, 5D, 0, 16D, 11D)).
				func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);	
			default:
			return VoxelShapes.func_216384_a(func_208617_a(16D, 16D, 11D, 10D, 0, 5D)).
				func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);	
			}

			case EAST:
			switch((AttachFace)state.func_177229_b(FACE)) {
			case FLOOR:
				return VoxelShapes.func_216384_a(func_208617_a(16D, 0, 5D, 0, 6D, 11D)).
				func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);

			case CEILING:
				return VoxelShapes.func_216384_a(func_208617_a(0, 10D, 11D, 16D, 16D, 5D)).
				func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);	
			default:
			return VoxelShapes.func_216384_a(func_208617_a(6D, 0, 5D, 0, 16D, 11D)).
				func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);	
			}
			}
		}

		/**
		 * Every property that the default state, placement, shape, rotation, fluid and update code
		 * read or set must be added here; setting or reading one that is missing from the
		 * container fails.
		 */
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING, FACE, WATERLOGGED);
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// flag is true only when the fluid at the placement position is the same fluid
			// constant that func_204507_t reports for a WATERLOGGED state.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// All three properties are overwritten, so nothing of the NORTH and WALL default
			// survives placement.
			return this.func_176223_P().func_206870_a(FACE, faceForDirection(context.func_196010_d())).func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING turns, while FACE and WATERLOGGED are kept, so a FLOOR branch stays on
			// the floor after rotation.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		private AttachFace faceForDirection(Direction direction) {
			// UP gives CEILING, DOWN gives FLOOR, and any of the four horizontal directions gives
			// WALL; for example, EAST yields WALL.
			if (direction.func_176740_k() == Direction.Axis.Y)
				return direction == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR;
			else
				return AttachFace.WALL;
		}

		public FluidState func_204507_t(BlockState state) {
			// A WATERLOGGED state reports the func_207204_a(false) state of the same fluid that
			// placement checks for, and a dry state reports whatever the parent class gives.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED)) {
				// Only waterlogged states hand currentPos, the fluid and the fluid's
				// func_205569_a(world) value to the world here; a dry branch skips this step.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}

			// In both cases the returned state is whatever the parent computes, so this method
			// adds no check of its own on the neighbour.
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

        // Falls back to dropping the block itself when the loot table yields nothing
        @Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) { 
			// A non-empty loot result is returned untouched, and only an empty one is replaced by
			// one item of this block, so the list returned is never empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
    }
}

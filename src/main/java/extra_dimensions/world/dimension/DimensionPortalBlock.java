package extra_dimensions.world.dimension;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.NetherPortalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * The portal block of one of the mod's dimensions, the same for all fourteen: the dimension's igniter lights it inside a
 * frame of the dimension's block, and it takes what steps into it to the dimension, and from there back to the overworld.
 */
public class DimensionPortalBlock extends NetherPortalBlock {
	/**
	 * The dimension this portal leads to. From inside that dimension, the portal leads to the
	 * overworld instead.
	 */
	private final RegistryKey<World> dimension;
	private final Block frame;

	public DimensionPortalBlock(String dimension, Block frame) {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151567_E).func_200942_a().func_200947_a(SoundType.field_185853_f)
				.func_200948_a(-1.0F, 0.0F).func_235838_a_(s -> 11));
		// The name must be a valid namespaced id such as "extra_dim:gold_dim"; ResourceLocation
		// throws on bad characters.
		this.dimension = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(dimension));
		this.frame = frame;
	}

	public Block getFrame() {
		return frame;
	}

	/** Fills the frame around pos with the portal, if pos lies inside a whole frame of this dimension's block. */
	public void portalSpawn(World world, BlockPos pos) {
		// X is tried first, so a spot that fits frames on both axes gets the X portal. If neither
		// axis fits, nothing is placed.
		for (Direction.Axis axis : new Direction.Axis[]{Direction.Axis.X, Direction.Axis.Z}) {
			DimensionPortalSize size = new DimensionPortalSize(world, pos, axis, this);
			if (size.isValid()) {
				size.placePortalBlocks();
				return;
			}
		}
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		Direction.Axis axis = state.func_177229_b(field_176550_a);
		boolean across = facing.func_176740_k() != axis && facing.func_176740_k() != Direction.Axis.Y;
		// A change within the portal's own plane (along its axis, above or below) turns this block
		// to air when it leaves a non-portal neighbour and an incomplete rectangle. Breaking one
		// portal or frame block therefore clears the whole portal, block by block. Changes on the
		// two faces are ignored.
		if (!across && facingState.func_177230_c() != this && !new DimensionPortalSize(world, currentPos, axis, this).isComplete())
			return Blocks.field_150350_a.func_176223_P();
		return state;
	}

	@Override
	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
		// Only the server moves entities, and an entity that is riding or being ridden stays where
		// it is.
		if (world.field_72995_K || entity.func_184218_aH() || entity.func_184207_aI() || !entity.func_184222_aU())
			return;
		// Each touch renews the cooldown, but only a touch without one travels. An entity that
		// stays in the portal is therefore not sent back and forth every tick.
		if (entity.func_242280_ah()) {
			entity.func_242279_ag();
			return;
		}
		entity.func_242279_ag();
		// From this dimension the portal leads to the overworld; from any other world, including
		// the nether, it leads to this dimension.
		RegistryKey<World> destination = world.func_234923_W_() == dimension ? World.field_234918_g_ : dimension;
		ServerWorld target = entity.func_184102_h().func_71218_a(destination);
		// If the target world is not loaded, nothing happens, though the cooldown is already set.
		if (target != null)
			entity.changeDimension(target, new DimensionTeleporter(this));
	}
}

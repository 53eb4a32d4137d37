/*
 * An igniter item that, when used on a block, spawns a portal from IronDimensionDimension.portal
 * at the neighbouring position and wears the stack by one. It is a plain Item subclass constructed
 * directly rather than a ModElement, and Forge injects the registered instance into block.
 */
package extra_dimensions.item;

import extra_dimensions.itemgroup.PortalIgnitersItemGroup;
import extra_dimensions.world.dimension.IronDimensionDimension;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class IronDimensionItem extends Item {
	@ObjectHolder("extra_dim:iron_dimension")
	public static final Item block = null;

	public IronDimensionItem() {
		super(new Item.Properties().func_200916_a(PortalIgnitersItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// Each coordinate is the clicked block's coordinate plus the matching component of
		// func_196000_l(). For example, block (0, 70, -3) with components (1, 0, 0) gives (1, 70,
		// -3).
		double x = context.func_195995_a().func_177958_n() + context.func_196000_l().func_82601_c();
		double y = context.func_195995_a().func_177956_o() + context.func_196000_l().func_96559_d();
		double z = context.func_195995_a().func_177952_p() + context.func_196000_l().func_82599_e();
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		if (!entity.func_175151_a(new BlockPos(x, y, z), context.func_196000_l(), itemstack))
			return ActionResultType.FAIL;
		BlockPos blockpos = new BlockPos(x, y, z);
		boolean success = false;
		// The portal and the wear of 1 happen only when this check on the target position passes;
		// otherwise FAIL is returned and the world is left untouched.
		if (world.func_175623_d(blockpos)) {
			success = true;
			IronDimensionDimension.portal.portalSpawn(world, blockpos);
			itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
		}
		return success ? ActionResultType.SUCCESS : ActionResultType.FAIL;
	}
}

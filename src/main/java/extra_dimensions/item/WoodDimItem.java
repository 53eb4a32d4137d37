/*
 * Defines an item that, used against a block face, spawns the wood-dimension portal at the
 * position beside that face and then damages the stack. It joins PortalIgnitersItemGroup.tab, so
 * that tab must already exist when the constructor runs.
 */
package extra_dimensions.item;

import extra_dimensions.itemgroup.PortalIgnitersItemGroup;
import extra_dimensions.world.dimension.WoodDimDimension;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class WoodDimItem extends Item {
	@ObjectHolder("extra_dim:wood_dim")
	public static final Item block = null;

	public WoodDimItem() {
		// PortalIgnitersItemGroup.tab is read once here; if its initElements has not run yet, the
		// item is built with a null group.
		super(new Item.Properties().func_200916_a(PortalIgnitersItemGroup.tab).func_200918_c(64));
	}

	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The target is the neighbour of the clicked block toward the clicked face, so clicking
		// the top of a block at y=64 targets y=65.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();

		// A rejected position returns FAIL before the world is checked or the stack is touched.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		} else {
			double x = pos.func_177958_n();
			double y = pos.func_177956_o();
			double z = pos.func_177952_p();
			boolean success = false;
			{
				// The portal is spawned and the stack damaged by 1 only when this check on pos
				// passes; otherwise success stays false and FAIL is returned.
				if (world.func_175623_d(pos)) {
					WoodDimDimension.portal.portalSpawn(world, pos);
					itemstack.func_222118_a(1, entity, user -> user.func_213334_d(context.func_221531_n()));
					success = true;
				}
			}

			return success ? ActionResultType.SUCCESS : ActionResultType.FAIL;
		}
	}
}

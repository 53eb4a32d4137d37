/*
 * Adds a decoration item whose only behaviour comes when it is used against a block. The use hook
 * reads the world, the clicked position, the player and the clicked face from the context. It
 * packs them into a map keyed by name and hands that map to TorchItemRightclickedOnBlockProcedure,
 * which decides what happens.
 */
package extra_dimensions.item;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.itemgroup.DecorationsItemGroup;
import extra_dimensions.procedures.TorchItemRightclickedOnBlockProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class UnderTorchItemItem extends ExtraDimModElements.ModElement {
	/**
	 * Null until Forge injects the item registered under this id.
	 */
	@ObjectHolder("extra_dim:under_torch_item")
	public static final Item block = null;

	public UnderTorchItemItem(ExtraDimModElements instance) {
		super(instance, 1501);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(DecorationsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("under_torch_item");
		}

		// Used on a block: the torch is placed on the clicked face by the procedure
		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			World world = context.func_195991_k();
			BlockPos pos = context.func_195995_a();
			// The context's player can be null when a use happens without a player, and it is
			// passed on unchanged under the entity key.
			PlayerEntity entity = context.func_195999_j();
			Direction direction = context.func_196000_l();
			// The position is split into int coordinates because the procedure map carries x, y
			// and z as separate boxed Integer entries.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// These keys must match the names the procedure looks up; a misspelt key makes its
				// lookup return null.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("direction", direction);
				$_dependencies.put("entity", entity);
				TorchItemRightclickedOnBlockProcedure.executeProcedure($_dependencies);
			}
			// SUCCESS is returned whatever the procedure did, so the use counts as handled even
			// when nothing was placed.
			return ActionResultType.SUCCESS;
		}
	}
}

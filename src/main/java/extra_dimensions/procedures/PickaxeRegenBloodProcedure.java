package extra_dimensions.procedures;

import extra_dimensions.ExtraDimMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class PickaxeRegenBloodProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency is checked the same way: a missing key logs a warning, a key mapped to
		// null returns without one, and either way nothing is taken.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency entity for procedure PickaxeRegenBlood!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency itemstack for procedure PickaxeRegenBlood!");
			return;
		}
		// The casts assume the caller puts an Entity under "entity" and an ItemStack under
		// "itemstack".
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Use your life to regenerate its durability: 4 health (two hearts) buys back 100 durability, never more than the pickaxe has lost.
		// A pickaxe that is not damaged costs nothing; a player with 4 health or less pays nothing and gets nothing, so the trade never kills.
		if (entity instanceof LivingEntity && itemstack.func_77952_i() > 0 && ((LivingEntity) entity).func_110143_aJ() > 4) {
			((LivingEntity) entity).func_70606_j((float) (((LivingEntity) entity).func_110143_aJ() - 4));
			itemstack.func_196085_b((int) (itemstack.func_77952_i() - 100));
		}
	}
}

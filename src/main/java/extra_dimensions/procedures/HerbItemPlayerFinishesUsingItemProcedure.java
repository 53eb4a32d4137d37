/*
 * Handles the herb being finished, working only on the entity dependency. A non-living entity is
 * passed over, and a null one ends the call, with a warning only when the key is missing.
 */
package extra_dimensions.procedures;

import extra_dimensions.ExtraDimMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class HerbItemPlayerFinishesUsingItemProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency entity for procedure HerbItemPlayerFinishesUsingItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The herb cures all diseases: every potion effect of the eater is cleared
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195061_cb();
	}
}

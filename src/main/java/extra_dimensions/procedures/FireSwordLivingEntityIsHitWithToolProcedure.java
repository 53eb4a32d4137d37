/*
 * Takes the struck entity from the dependency map and sets the burn on it; nothing else is read or
 * changed.
 */
package extra_dimensions.procedures;

import extra_dimensions.ExtraDimMod;

import java.util.Map;

import net.minecraft.entity.Entity;

public class FireSwordLivingEntityIsHitWithToolProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity returns early, and the warning is logged only if the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency entity for procedure FireSwordLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The entity hit by the fire sword burns for 5 seconds
		entity.func_70015_d((int) 5);
	}
}

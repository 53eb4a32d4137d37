/*
 * Heals the attacker after a life-steal sword hit. All six dependencies must be present and
 * non-null, or the call returns without healing. The heal needs a server-side world and requires
 * both the hit entity and the attacker to be living entities.
 */
package extra_dimensions.procedures;

import extra_dimensions.ExtraDimMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.IWorld;

public class LifeStealSwordProcedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The checks run in order and stop at the first gap, so at most one warning is logged per
		// call, and it names the first missing key.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency entity for procedure LifeStealSwordProced!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency sourceentity for procedure LifeStealSwordProced!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency world for procedure LifeStealSwordProced!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency x for procedure LifeStealSwordProced!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency y for procedure LifeStealSwordProced!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency z for procedure LifeStealSwordProced!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Only entity, sourceentity and world are cast here.
		IWorld world = (IWorld) dependencies.get("world");
		// Life Steal: the one who hits with the sword heals 2 health (one heart) a hit, if the hit one is a living thing
		if (!world.func_201670_d() && entity instanceof LivingEntity && sourceentity instanceof LivingEntity) {
			((LivingEntity) sourceentity).func_70691_i((float) 2);
		}
	}
}

/*
 * Runs on each tick of an under cow: pulls world, x, y, z and entity from the dependency map,
 * quits if any is null, and otherwise may, on the server only, add a baby under cow at the given
 * point with a random heading.
 */
package extra_dimensions.procedures;

import extra_dimensions.ExtraDimMod;
import extra_dimensions.entity.BabyUnderCowEntity;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class UnderCowOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// World, x, y, z and entity are checked in turn, and the first failure returns; a warning
		// appears only when that key is absent rather than mapped to null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency world for procedure UnderCowOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency x for procedure UnderCowOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency y for procedure UnderCowOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency z for procedure UnderCowOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency entity for procedure UnderCowOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer and Double are both accepted, the Integer widened, so 3 reads as 3.0; another
		// number type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Now and then (one tick in ten thousand, on the world's random) the living under cow brings a calf of its kind beside it
		if (world instanceof ServerWorld && entity.func_70089_S() && world.func_201674_k().nextDouble() < 0.0001) {
			Entity entityToSpawn = new BabyUnderCowEntity.CustomEntity(BabyUnderCowEntity.entity, (World) world);
			entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
			// The calf is initialised before it is added, with the local difficulty at its block
			// position, reason MOB_SUMMONED and no extra data.
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
						(ILivingEntityData) null, (CompoundNBT) null);
			// Added last, so it joins the world already positioned and initialised.
			world.func_217376_c(entityToSpawn);
		}
	}
}

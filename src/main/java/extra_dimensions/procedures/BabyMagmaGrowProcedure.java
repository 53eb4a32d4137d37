/*
 * Turns a calf into an adult magma cow after a wait. A one-off listener on the Forge event bus
 * holds the calf from the dependency map and counts server ticks. When the count reaches the wait,
 * it spawns the adult at the calf's coordinates and facing, removes the calf and unregisters.
 */
package extra_dimensions.procedures;

import extra_dimensions.ExtraDimMod;
import extra_dimensions.entity.MagmaCowEntity;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BabyMagmaGrowProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity returns at once, with a warning only when the key is absent from the map.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency entity for procedure BabyMagmaGrow!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// After a calf's wait (24000 game ticks, as a vanilla calf's), the calf, if still alive, grows up: a magma cow takes its place
		new Object() {
			private int ticks = 0;
			private float waitTicks;

			public void start(int waitTicks) {
				this.waitTicks = waitTicks;
				MinecraftForge.EVENT_BUS.register(this);
			}

			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				// Counting END only gives one step per server tick, because START fires too.
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			private void run() {
				// A calf that died or was removed during the wait, or that is in a world that is
				// not a ServerWorld, is left as it is and no adult appears.
				if (entity.func_70089_S() && entity.field_70170_p instanceof ServerWorld) {
					World calfWorld = entity.field_70170_p;
					Entity entityToSpawn = new MagmaCowEntity.CustomEntity(MagmaCowEntity.entity, calfWorld);
					entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), entity.field_70177_z, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) calfWorld, calfWorld.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					calfWorld.func_217376_c(entityToSpawn);
					entity.func_70106_y();
				}
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start((int) 24000);
	}
}

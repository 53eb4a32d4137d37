// Stand-in for Minecraft 1.16.5's MinecraftServer: only what extra_dim calls (the server's world of each dimension).
package net.minecraft.server;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> levels = new LinkedHashMap<>();

	/** A server holding a fresh world for each of the dimensions, all with the seed. */
	public MinecraftServer(Collection<RegistryKey<World>> dimensions, long seed) {
		for (RegistryKey<World> dimension : dimensions)
			levels.put(dimension, new ServerWorld(this, dimension, seed));
	}

	/** The world of the dimension, or null if the server holds none. */
	public ServerWorld func_71218_a(RegistryKey<World> dimension) {
		return levels.get(dimension);
	}

	/** One tick of the server: the server tick event's start, a tick of each world, then its end. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerWorld level : levels.values())
			level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public Set<RegistryKey<World>> levelKeys() {
		return Collections.unmodifiableSet(levels.keySet());
	}
}

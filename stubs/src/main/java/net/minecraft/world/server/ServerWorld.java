// Stand-in for Minecraft 1.16.5's ServerWorld: the server's world of one dimension.
package net.minecraft.world.server;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

public class ServerWorld extends World implements ISeedReader {
	public ServerWorld(RegistryKey<World> dimension, long seed) {
		super(dimension, false, seed);
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}
}

// Stand-in for Minecraft 1.16.5's ServerWorld: the server's world of one dimension.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class ServerWorld extends World implements ISeedReader {
	/**
	 * Static here, so shared by every server; Minecraft's belongs to each server.
	 */
	private static final TemplateManager STRUCTURES = new TemplateManager();
	private final MinecraftServer server;

	public ServerWorld(RegistryKey<World> dimension, long seed) {
		this(null, dimension, seed);
	}

	/** The world of the dimension held by the server. */
	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension, long seed) {
		super(dimension, false, seed);
		this.server = server;
	}

	/** The server holding the world, or null for a world built alone. */
	public MinecraftServer server() {
		return server;
	}

	/** One tick of the world, run by the server's tick. */
	public void tick() {
		tickEntities();
	}

	/** The structure templates that the mods ship, shared by the server's worlds. */
	public TemplateManager func_184163_y() {
		return STRUCTURES;
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}
}

// Stand-in for Forge 36's ITeleporter: only what extra_dim calls (where an entity changing dimension arrives).
package net.minecraftforge.common.util;

import java.util.function.Function;

import net.minecraft.block.PortalInfo;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;

public interface ITeleporter {
	/** Where the entity arrives in destWorld; null keeps it where it is. defaultPortalInfo is the game's own search (none in the stand-in). */
	PortalInfo getPortalInfo(Entity entity, ServerWorld destWorld, Function<ServerWorld, PortalInfo> defaultPortalInfo);
}

// Stand-in for Minecraft 1.16.5's ServerPlayerEntity: only what extra_dim calls.
package net.minecraft.entity.player;

import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager();

	public ServerPlayerEntity(ServerWorld world) {
		super(world);
	}

	/**
	 * Ignores the stack's CanPlaceOn tag, which the game honours for a player in adventure mode.
	 */
	@Override
	public boolean func_175151_a(net.minecraft.util.math.BlockPos pos, net.minecraft.util.Direction face, net.minecraft.item.ItemStack stack) {
		return field_71134_c.func_73081_b() != net.minecraft.world.GameType.ADVENTURE;
	}
}

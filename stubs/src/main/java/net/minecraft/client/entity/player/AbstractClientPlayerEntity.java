// Stand-in for Minecraft 1.16.5's AbstractClientPlayerEntity: a player seen on the client.
package net.minecraft.client.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
	protected AbstractClientPlayerEntity(World world) {
		super(world);
	}
}

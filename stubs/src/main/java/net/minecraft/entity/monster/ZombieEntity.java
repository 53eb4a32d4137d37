// Stand-in for Minecraft 1.16.5's ZombieEntity: the vanilla zombie, as a base for the mod's zombies (its own goals are the engine's: none are kept).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ZombieEntity extends MonsterEntity {
	public ZombieEntity(EntityType<? extends ZombieEntity> type, World world) {
		super(type, world);
	}
}

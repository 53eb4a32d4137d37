// Stand-in for Minecraft 1.16.5's IronGolemEntity: the vanilla iron golem, as a base for the mod's golem (its own goals are the engine's: none are kept).
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class IronGolemEntity extends CreatureEntity {
	public IronGolemEntity(EntityType<? extends IronGolemEntity> type, World world) {
		super(type, world);
	}
}

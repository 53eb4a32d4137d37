// Stand-in for Minecraft 1.16.5's SkeletonEntity: the vanilla skeleton, as a base for the mod's skeletons (its own goals are the engine's: none are kept).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class SkeletonEntity extends MonsterEntity {
	public SkeletonEntity(EntityType<? extends SkeletonEntity> type, World world) {
		super(type, world);
	}
}

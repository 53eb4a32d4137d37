// Stand-in for Minecraft 1.16.5's AgeableEntity: a creature with an age: below zero it is a baby growing up, above zero it waits to breed again.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AgeableEntity extends CreatureEntity {
	/** The age a newborn starts at: it grows up when its age reaches zero. */
	public static final int BABY_AGE = -24000;
	private int age;

	protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
		super(type, world);
	}

	/** The child of this and its partner. */
	public abstract AgeableEntity func_241840_a(ServerWorld world, AgeableEntity partner);

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public boolean isBaby() {
		return age < 0;
	}

	public void setBaby(boolean baby) {
		setAge(baby ? BABY_AGE : 0);
	}

	/** The living step: the age moves one tick towards zero. */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (func_70089_S()) {
			if (age < 0)
				age++;
			else if (age > 0)
				age--;
		}
	}
}

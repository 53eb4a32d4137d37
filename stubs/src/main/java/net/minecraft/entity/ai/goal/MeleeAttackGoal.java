// Stand-in for Minecraft 1.16.5's MeleeAttackGoal: the goal that runs at the target and hits it within reach (kept, not run: the AI is the engine's).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class MeleeAttackGoal extends Goal {
	private final CreatureEntity mob;

	public MeleeAttackGoal(CreatureEntity mob, double speed, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}

	/** The square of the distance within which the mob reaches the target. */
	protected double func_179512_a(LivingEntity target) {
		// Vanilla: (2 × mob width)² + target width.
		double reach = mob.func_213311_cf() + target.func_213311_cf();
		return reach * reach;
	}
}

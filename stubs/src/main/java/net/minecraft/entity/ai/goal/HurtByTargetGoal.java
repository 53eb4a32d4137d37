// Stand-in for Minecraft 1.16.5's HurtByTargetGoal: the target goal that turns on whoever hurt the mob (kept, not run: the AI is the engine's).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	public HurtByTargetGoal(CreatureEntity mob, Class<?>... toIgnoreDamage) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}

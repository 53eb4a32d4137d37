// Stand-in for Minecraft 1.16.5's NearestAttackableTargetGoal: the target goal that picks the nearest entity of a kind (kept, not run: the AI is the engine's).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}

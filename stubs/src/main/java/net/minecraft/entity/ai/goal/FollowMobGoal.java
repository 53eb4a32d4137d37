// Stand-in for Minecraft 1.16.5's FollowMobGoal: the goal that follows other mobs about (kept, not run: the AI is the engine's).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class FollowMobGoal extends Goal {
	public FollowMobGoal(MobEntity mob, double speed, float stopDistance, float areaSize) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}

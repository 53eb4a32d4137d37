// Stand-in for Minecraft 1.16.5's RandomSwimmingGoal: the goal that swims about (kept, not run: the AI is the engine's).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomSwimmingGoal extends Goal {
	public RandomSwimmingGoal(CreatureEntity mob, double speed, int interval) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}

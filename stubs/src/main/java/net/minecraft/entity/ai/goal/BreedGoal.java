// Stand-in for Minecraft 1.16.5's BreedGoal: the goal that breeds with a partner in love (kept, not run: the AI is the engine's).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.AnimalEntity;

public class BreedGoal extends Goal {
	public BreedGoal(AnimalEntity animal, double speed) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}

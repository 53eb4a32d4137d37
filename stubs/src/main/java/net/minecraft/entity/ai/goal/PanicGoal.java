// Stand-in for Minecraft 1.16.5's PanicGoal: the goal that runs when hurt (kept, not run: the AI is the engine's).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class PanicGoal extends Goal {
	public PanicGoal(CreatureEntity mob, double speed) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}

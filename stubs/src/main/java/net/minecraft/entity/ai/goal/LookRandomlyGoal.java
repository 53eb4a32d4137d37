// Stand-in for Minecraft 1.16.5's LookRandomlyGoal: the goal that looks about (kept, not run: the AI is the engine's).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
	public LookRandomlyGoal(MobEntity mob) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}

// Stand-in for Minecraft 1.16.5's TemptGoal: the goal that follows a player holding one of its items (kept, not run: the AI is the engine's).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.item.crafting.Ingredient;

public class TemptGoal extends Goal {
	public TemptGoal(CreatureEntity mob, double speed, Ingredient items, boolean scaredByMovement) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}

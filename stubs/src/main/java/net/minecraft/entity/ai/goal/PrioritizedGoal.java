// Stand-in for Minecraft 1.16.5's PrioritizedGoal: a goal with its priority in its selector.
package net.minecraft.entity.ai.goal;

public class PrioritizedGoal {
	private final int priority;
	private final Goal goal;

	PrioritizedGoal(int priority, Goal goal) {
		this.priority = priority;
		this.goal = goal;
	}

	public int priority() {
		return priority;
	}

	public Goal goal() {
		return goal;
	}

	@Override
	public String toString() {
		return priority + " " + goal.getClass().getSimpleName();
	}
}

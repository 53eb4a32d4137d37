// Stand-in for Minecraft 1.16.5's GoalSelector: keeps a mob's goals with their priorities.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private final List<PrioritizedGoal> goals = new ArrayList<>();

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new PrioritizedGoal(priority, goal));
	}

	/** The goals by priority, lowest number (most urgent) first; goals of one priority in the order they were added. */
	public List<PrioritizedGoal> goals() {
		List<PrioritizedGoal> sorted = new ArrayList<>(goals);
		sorted.sort(Comparator.comparingInt(PrioritizedGoal::priority));
		return Collections.unmodifiableList(sorted);
	}
}

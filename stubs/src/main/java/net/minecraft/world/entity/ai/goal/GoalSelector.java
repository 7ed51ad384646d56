// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.GoalSelector: plain host behaviour so the mod can run.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stores the goals with their priorities (in the order added); nothing runs them here. */
public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	/** addGoal */
	public void m_25352_(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
	}

	/** Plain: the stored goals. */
	public List<Entry> getGoals() {
		return Collections.unmodifiableList(goals);
	}

	public record Entry(int priority, Goal goal) {
	}
}

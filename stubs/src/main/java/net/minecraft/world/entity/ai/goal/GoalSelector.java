// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.GoalSelector: plain host behaviour so the mod can run.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Runs the goals in priority order (lower first); a running goal holds its flags against equal and worse ones. */
public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	/** addGoal */
	public void m_25352_(int priority, Goal goal) {
		int i = 0;
		while (i < goals.size() && goals.get(i).priority <= priority) i++;
		goals.add(i, new Entry(priority, goal));
	}

	/**
	 * Plain tick: stops the running goals that can no longer be used, starts those that may
	 * (stopping worse ones that share a flag), then ticks the running ones.
	 */
	public void tick() {
		for (Entry e : goals) {
			// Asks canUse where Minecraft asks canContinueToUse, so a goal stops once canUse
			// fails.
			if (e.running && !e.goal.m_8036_()) e.stop();
		}
		for (Entry e : goals) {
			if (e.running || goals.stream().anyMatch(o -> o.running && o.priority <= e.priority && o.shares(e)) || !e.goal.m_8036_()) continue;
			for (Entry o : goals) {
				if (o.running && o.shares(e)) o.stop();
			}
			e.running = true;
			e.goal.m_8056_();
		}
		for (Entry e : goals) {
			if (e.running) e.goal.m_8037_();
		}
	}

	private static final class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		boolean shares(Entry other) {
			return !Collections.disjoint(goal.flags, other.goal.flags);
		}

		void stop() {
			running = false;
			goal.m_8041_();
		}
	}
}

// Stand-in for Forge 1.20.1's net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent: a setup event with queued main-thread work.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	/** The work runs after the event reached every mod (ModLoader calls runWork). */
	public void enqueueWork(Runnable runnable) {
		// Returns nothing, where Forge returns a CompletableFuture.
		work.add(runnable);
	}

	public void runWork() {
		for (Runnable r : work) r.run();
		work.clear();
	}
}

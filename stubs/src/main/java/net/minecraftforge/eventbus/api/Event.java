// Stand-in for Forge 1.20.1's net.minecraftforge.eventbus.api.Event: base of every event, with cancel flag and result.
package net.minecraftforge.eventbus.api;

public class Event {
	public enum Result {
		DENY,
		DEFAULT,
		ALLOW
	}

	private boolean canceled;
	private final Result result = Result.DEFAULT;

	public boolean isCanceled() {
		return canceled;
	}

	/**
	 * Any event can be canceled here; Forge throws for non-cancelable events.
	 */
	public void setCanceled(boolean canceled) {
		this.canceled = canceled;
	}

	public Result getResult() {
		return result;
	}
}

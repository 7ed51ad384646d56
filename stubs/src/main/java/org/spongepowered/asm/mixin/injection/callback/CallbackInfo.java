// Stand-in for Mixin's org.spongepowered.asm.mixin.injection.callback.CallbackInfo: the handle an injected method gets.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
	private final String name;
	private final boolean cancellable;

	public CallbackInfo(String name, boolean cancellable) {
		this.name = name;
		this.cancellable = cancellable;
	}

	/**
	 * Records nothing here, unlike Mixin's cancel, which marks the call cancelled.
	 */
	public void cancel() {
		if (!cancellable) throw new IllegalStateException(name + " is not cancellable");
	}
}

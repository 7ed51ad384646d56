// Stand-in for Mixin's org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable: the handle of an injection that can set the return value.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
	public CallbackInfoReturnable(String name, boolean cancellable) {
		super(name, cancellable);
	}

	/** Sets the value the target method returns (cancels it, as in Mixin); nothing weaves it here. */
	public void setReturnValue(R returnValue) {
		// The value is dropped here; Mixin keeps it as the return value.
		cancel();
	}
}

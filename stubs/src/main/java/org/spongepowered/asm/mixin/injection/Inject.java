// Stand-in for Mixin's org.spongepowered.asm.mixin.injection.Inject: annotation only, nothing weaves here.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Inject {
	/**
	 * Required here, unlike Mixin, where method defaults to empty.
	 */
	String[] method();

	At[] at();

	boolean cancellable() default false;
}

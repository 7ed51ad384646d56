// Stand-in for Mixin's org.spongepowered.asm.mixin.Mixin: annotation only, nothing weaves here.
package org.spongepowered.asm.mixin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Mixin {
	/**
	 * Required here, unlike Mixin, where value defaults to empty.
	 */
	Class<?>[] value();
}

// Stand-in for Minecraft 1.20.1's net.minecraft.Util: plain host behaviour so the mod can run.
package net.minecraft;

import java.util.function.Consumer;

public class Util {
	/** make: applies the initializer to the object and returns it. */
	public static <T> T m_137469_(T object, Consumer<? super T> initializer) {
		initializer.accept(object);
		return object;
	}
}

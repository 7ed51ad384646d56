/*
 * Holds one key mapping for using a skill, bound by default to the R key and grouped under the
 * mod's own key category.
 */
package cybetro.hadean.breathe.init;

import net.minecraft.client.KeyMapping;

import org.lwjgl.glfw.GLFW;

public class HBKeyMapping {

	public static KeyMapping USE_SKILL = new KeyMapping("key.hadean_breathe.use_skill", GLFW.GLFW_KEY_R, "key.categories.hadean_breathe.keys");
	
}

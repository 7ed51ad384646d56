// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.platform.Window: a fixed-size window without a screen.
package com.mojang.blaze3d.platform;

public class Window {
	/** getGuiScaledWidth: a 1280 pixel wide window at gui scale 3 */
	public int m_85445_() {
		// Always 427 here; Minecraft derives it from the live window size.
		return 427;
	}
}

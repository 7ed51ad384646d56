// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.systems.RenderSystem: there is no graphics state, so the calls do nothing.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
	private RenderSystem() {
	}

	public static void disableCull() {
	}

	public static void enableCull() {
	}
}

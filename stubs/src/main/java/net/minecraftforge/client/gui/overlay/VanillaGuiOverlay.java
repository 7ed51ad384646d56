// Stand-in for Forge 1.20.1's net.minecraftforge.client.gui.overlay.VanillaGuiOverlay: the game's own HUD overlays.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

/**
 * Three overlays here; Forge's enum holds all vanilla overlays.
 */
public enum VanillaGuiOverlay {
	CROSSHAIR("crosshair"),
	BOSS_EVENT_PROGRESS("boss_event_progress"),
	HOTBAR("hotbar");

	private final NamedGuiOverlay overlay;

	VanillaGuiOverlay(String id) {
		this.overlay = new NamedGuiOverlay(new ResourceLocation("minecraft", id));
	}

	public ResourceLocation id() {
		return overlay.id();
	}

	public NamedGuiOverlay type() {
		return overlay;
	}
}

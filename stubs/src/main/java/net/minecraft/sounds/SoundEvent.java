// Stand-in for Minecraft 1.20.1's net.minecraft.sounds.SoundEvent: plain host behaviour so the mod can run.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** A named sound; nothing is played here, levels only record it. */
public class SoundEvent {
	private final ResourceLocation location;

	public SoundEvent(ResourceLocation location) {
		this.location = location;
	}

	@Override
	public String toString() {
		return "SoundEvent[" + location + "]";
	}
}

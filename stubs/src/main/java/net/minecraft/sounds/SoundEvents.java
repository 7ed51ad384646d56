// Stand-in for Minecraft 1.20.1's net.minecraft.sounds.SoundEvents: plain host behaviour so the mod can run.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** The vanilla sounds the mod names; each id is the constant's own name, as nothing is played. */
public class SoundEvents {
	public static final SoundEvent f_11669_ = make("f_11669_");
	public static final SoundEvent f_11679_ = make("f_11679_");
	public static final SoundEvent f_11705_ = make("f_11705_");
	public static final SoundEvent f_11852_ = make("f_11852_");
	public static final SoundEvent f_11860_ = make("f_11860_");
	public static final SoundEvent f_11880_ = make("f_11880_");
	public static final SoundEvent f_11913_ = make("f_11913_");
	public static final SoundEvent f_11919_ = make("f_11919_");
	public static final SoundEvent f_11920_ = make("f_11920_");
	public static final SoundEvent f_11921_ = make("f_11921_");
	public static final SoundEvent f_11924_ = make("f_11924_");
	public static final SoundEvent f_12008_ = make("f_12008_");
	public static final SoundEvent f_12009_ = make("f_12009_");
	public static final SoundEvent f_12059_ = make("f_12059_");
	public static final SoundEvent f_12231_ = make("f_12231_");
	public static final SoundEvent f_12313_ = make("f_12313_");
	public static final SoundEvent f_12317_ = make("f_12317_");
	public static final SoundEvent f_12513_ = make("f_12513_");
	public static final SoundEvent f_12516_ = make("f_12516_");
	public static final SoundEvent f_12520_ = make("f_12520_");
	public static final SoundEvent f_12554_ = make("f_12554_");
	public static final SoundEvent f_12556_ = make("f_12556_");
	public static final SoundEvent f_12557_ = make("f_12557_");
	public static final SoundEvent f_12563_ = make("f_12563_");
	public static final SoundEvent f_12601_ = make("f_12601_");
	public static final SoundEvent f_215772_ = make("f_215772_");

	/**
	 * No sound is added to any registry, unlike the game's sounds in the sound-event registry, so
	 * a registry lookup of one finds no id.
	 */
	private static SoundEvent make(String name) {
		return new SoundEvent(ResourceLocation.withDefaultNamespace(name));
	}
}

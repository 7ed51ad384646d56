// Stand-in for Minecraft 1.20.1's net.minecraft.world.effect.MobEffectCategory: plain host behaviour so the mod can run.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}

// Stand-in for Forge 1.20.1's net.minecraftforge.fml.config.ModConfig: a registered config of a mod.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {
	public enum Type {
		COMMON,
		CLIENT,
		SERVER
	}
}

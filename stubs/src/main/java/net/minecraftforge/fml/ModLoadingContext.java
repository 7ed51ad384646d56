// Stand-in for Forge 1.20.1's net.minecraftforge.fml.ModLoadingContext: config registration of the mod being constructed.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private final List<ModConfig> configs = new ArrayList<>();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		FMLJavaModLoadingContext current = FMLJavaModLoadingContext.get();
		configs.add(new ModConfig(type, spec, current == null ? "" : current.getModId()));
	}

	/** Every config registered so far (values are the specs' defaults; no file is read). */
	public List<ModConfig> getConfigs() {
		return List.copyOf(configs);
	}
}

package cybetro.hadean.breathe;

import net.minecraft.ChatFormatting;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import cybetro.hadean.breathe.init.HBBlock;
import cybetro.hadean.breathe.init.HBBlockEntity;
import cybetro.hadean.breathe.init.HBEntity;
import cybetro.hadean.breathe.init.HBItem;
import cybetro.hadean.breathe.init.HBMobEffect;
import cybetro.hadean.breathe.init.HBNetwork;
import cybetro.hadean.breathe.init.HBParticle;
import cybetro.hadean.breathe.init.HBTab;

/**
 * Mod entry point. The event classes register themselves through their EventBusSubscriber
 * annotations, so only the deferred registers, the config and the common setup are wired here.
 */
@Mod("hadean_breathe")
public class HadeanBreatheMod {

	/**
	 * Rarity of the mod's fire-themed items, shown with a gold name.
	 */
	public static final Rarity FIRE = Rarity.create("FIRE", ChatFormatting.GOLD);

	/**
	 * All registers are tied to the mod bus here, before any registry event fires.
	 */
	public HadeanBreatheMod() {
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

		// Blocks before items and block entity types, as the registry events fire in that order.
		HBBlock.BLOCKS.register(modEventBus);
		HBItem.ITEMS.register(modEventBus);
		HBEntity.ENTITY_TYPES.register(modEventBus);
		HBBlockEntity.BLOCK_ENTITY_TYPES.register(modEventBus);
		HBMobEffect.MOB_EFFECTS.register(modEventBus);
		HBParticle.PARTICLE_TYPES.register(modEventBus);
		HBTab.TABS.register(modEventBus);

		// COMMON configs load on both client and server, matching the class's use on both sides.
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, HBConfig.COMMON_SPEC);

		// The listener is on the mod bus, because FMLCommonSetupEvent is a mod lifecycle event.
		modEventBus.addListener(this::commonSetup);
	}

	private void commonSetup(final FMLCommonSetupEvent event) {
		// The channel's messages must be registered exactly once, so it runs on the main thread.
		event.enqueueWork(HBNetwork::init);
	}
}

// Stand-in for the cybetro.lib helper library (not available): the lib's mod entry, written from the mod's callers.
package cybetro.lib;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import cybetro.lib.init.EntityInit;
import cybetro.lib.init.MobEffectInit;
import cybetro.lib.init.ParticleInit;
import cybetro.lib.network.AnimationPacket;

/** Registers the lib's vertigo effect, particle types and bullet entity type under "cybetro", and its animation message. */
@Mod("cybetro")
public class CybetroLib {
	public CybetroLib() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MobEffectInit.MOB_EFFECTS.register(bus);
		ParticleInit.PARTICLE_TYPES.register(bus);
		EntityInit.ENTITY_TYPES.register(bus);
		AnimationPacket.register();
	}
}

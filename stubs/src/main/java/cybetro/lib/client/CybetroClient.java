// Stand-in for the cybetro.lib helper library (not available): the lib's client registrations, written from the mod's callers.
package cybetro.lib.client;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import cybetro.lib.animation.CybetroAnimation;
import cybetro.lib.client.particle.EntityTrailParticle;
import cybetro.lib.client.particle.OrbLightningParticle;
import cybetro.lib.client.particle.SpinTrailParticle;
import cybetro.lib.client.particle.TrailParticle;
import cybetro.lib.client.renderer.BulletRenderer;
import cybetro.lib.entity.AbstractAttackEntity;
import cybetro.lib.init.EntityInit;
import cybetro.lib.init.ParticleInit;
import cybetro.lib.network.AnimationPacket;
import cybetro.lib.util.MiscUtil;

@Mod.EventBusSubscriber(modid = "cybetro", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class CybetroClient {
	// The lib's particles draw their own ribbons, so the sprite sets are not used.
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(ParticleInit.TRAIL.get(), sprites -> new TrailParticle.Provider());
		event.registerSpriteSet(ParticleInit.SPIN_TRAIL.get(), sprites -> new SpinTrailParticle.Provider());
		event.registerSpriteSet(ParticleInit.ORB_LIGHTNING.get(), sprites -> new OrbLightningParticle.Provider());
		event.registerSpriteSet(ParticleInit.ENTITY_TRAIL.get(), sprites -> new EntityTrailParticle.Provider());
	}

	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(EntityInit.BULLET.get(), BulletRenderer::new);
	}

	/** Applies an animation message from the server to the client's copy of the entity. */
	public static void applyAnimation(AnimationPacket packet) {
		ClientLevel level = Minecraft.m_91087_().f_91073_;
		if (level == null || !(level.m_6815_(packet.entityId()) instanceof AbstractAttackEntity entity)) return;
		List<CybetroAnimation> animations = entity.getAnimations();
		if (packet.animationIndex() < animations.size()) MiscUtil.applyAnimation(entity, packet.action(), animations.get(packet.animationIndex()));
	}
}

// Stand-in for the cybetro.lib helper library (not available): the lib's particle types, written from the mod's callers.
package cybetro.lib.init;

import com.mojang.serialization.Codec;

import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import cybetro.lib.client.particle.EntityTrailParticle;
import cybetro.lib.client.particle.OrbLightningParticle;
import cybetro.lib.client.particle.SpinTrailParticle;
import cybetro.lib.client.particle.TrailParticle;

public class ParticleInit {
	public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "cybetro");

	public static final RegistryObject<ParticleType<TrailParticle.ColorData>> TRAIL = PARTICLE_TYPES.register("trail", () -> new ParticleType<>(false, TrailParticle.ColorData.DESERIALIZER) {
		@Override
		public Codec<TrailParticle.ColorData> m_7652_() {
			return TrailParticle.ColorData.CODEC();
		}
	});
	public static final RegistryObject<ParticleType<SpinTrailParticle.SpinData>> SPIN_TRAIL = PARTICLE_TYPES.register("spin_trail", () -> new ParticleType<>(false, SpinTrailParticle.SpinData.DESERIALIZER) {
		@Override
		public Codec<SpinTrailParticle.SpinData> m_7652_() {
			return SpinTrailParticle.SpinData.CODEC();
		}
	});
	public static final RegistryObject<ParticleType<OrbLightningParticle.OrbData>> ORB_LIGHTNING = PARTICLE_TYPES.register("orb_lightning", () -> new ParticleType<>(false, OrbLightningParticle.OrbData.DESERIALIZER) {
		@Override
		public Codec<OrbLightningParticle.OrbData> m_7652_() {
			return OrbLightningParticle.OrbData.CODEC();
		}
	});
	public static final RegistryObject<ParticleType<EntityTrailParticle.ColorData>> ENTITY_TRAIL = PARTICLE_TYPES.register("entity_trail", () -> new ParticleType<>(false, EntityTrailParticle.ColorData.DESERIALIZER) {
		@Override
		public Codec<EntityTrailParticle.ColorData> m_7652_() {
			return EntityTrailParticle.ColorData.CODEC();
		}
	});
}

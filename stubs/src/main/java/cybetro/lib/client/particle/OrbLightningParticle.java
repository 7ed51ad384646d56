// Stand-in for the cybetro.lib helper library (not available): OrbLightningParticle, written from the mod's callers.
package cybetro.lib.client.particle;

import com.mojang.serialization.Codec;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;

import cybetro.lib.init.ParticleInit;

/** A jagged, lightning-like trail drawn to the destination point: its path jitters less as it nears. */
public class OrbLightningParticle extends TrailParticle {
	public OrbLightningParticle(ClientLevel level, double x, double y, double z, double toX, double toY, double toZ, int r, int g, int b) {
		super(level, x, y, z, toX, toY, toZ, r, g, b);
		this.f_107225_ = 10;
	}

	@Override
	protected Vec3 offset(float progress) {
		double size = 0.5 * (1.0 - progress);
		return new Vec3(this.jitter(size), this.jitter(size), this.jitter(size));
	}

	private double jitter(double size) {
		return (this.f_107208_.f_46441_.m_188500_() * 2.0 - 1.0) * size;
	}

	@Override
	public float getTrailHeight() {
		return 0.05F;
	}

	public static class Provider implements ParticleProvider<OrbData> {
		@Override
		public Particle m_6966_(OrbData data, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new OrbLightningParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, data.r(), data.g(), data.b());
		}
	}

	/** Options: the colour (0-255 channels). */
	public record OrbData(int r, int g, int b) implements ParticleOptions {
		public static final Deserializer<OrbData> DESERIALIZER = RgbOptions.deserializer(OrbData::new);

		public static Codec<OrbData> CODEC() {
			return RgbOptions.codec(OrbData::new, OrbData::r, OrbData::g, OrbData::b);
		}

		@Override
		public void m_7711_(FriendlyByteBuf buffer) {
			RgbOptions.write(buffer, r, g, b);
		}

		@Override
		public String m_5942_() {
			return RgbOptions.text(this, r, g, b);
		}

		@Override
		public ParticleType<OrbData> m_6012_() {
			return ParticleInit.ORB_LIGHTNING.get();
		}
	}
}

// Stand-in for the cybetro.lib helper library (not available): SpinTrailParticle, written from the mod's callers.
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

/** A trail that spirals around its path to the destination point, the spiral closing on arrival. */
public class SpinTrailParticle extends TrailParticle {
	private final Vec3 across;
	private final Vec3 across2;

	public SpinTrailParticle(ClientLevel level, double x, double y, double z, double toX, double toY, double toZ, int r, int g, int b) {
		super(level, x, y, z, toX, toY, toZ, r, g, b);
		Vec3 path = this.destination.m_82546_(this.start);
		Vec3 cross = path.m_82537_(new Vec3(0, 1, 0));
		if (cross.m_82553_() < 1.0E-6) cross = path.m_82537_(new Vec3(1, 0, 0));
		if (cross.m_82553_() < 1.0E-6) cross = new Vec3(1, 0, 0);
		this.across = cross.m_82541_();
		this.across2 = path.m_82537_(this.across).m_82541_();
	}

	@Override
	protected Vec3 offset(float progress) {
		// Two turns, radius shrinking from 1 to 0.
		double angle = progress * Math.PI * 4.0;
		double radius = 1.0 - progress;
		return this.across.m_82490_(Math.cos(angle) * radius).m_82549_(this.across2.m_82490_(Math.sin(angle) * radius));
	}

	public static class Provider implements ParticleProvider<SpinData> {
		@Override
		public Particle m_6966_(SpinData data, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new SpinTrailParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, data.r(), data.g(), data.b());
		}
	}

	/** Options: the colour (0-255 channels). */
	public record SpinData(int r, int g, int b) implements ParticleOptions {
		public static final Deserializer<SpinData> DESERIALIZER = RgbOptions.deserializer(SpinData::new);

		public static Codec<SpinData> CODEC() {
			return RgbOptions.codec(SpinData::new, SpinData::r, SpinData::g, SpinData::b);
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
		public ParticleType<SpinData> m_6012_() {
			return ParticleInit.SPIN_TRAIL.get();
		}
	}
}

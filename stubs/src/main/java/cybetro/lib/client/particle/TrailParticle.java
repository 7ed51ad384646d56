// Stand-in for the cybetro.lib helper library (not available): TrailParticle, written from the mod's callers.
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

/**
 * A coloured trail flying from where it spawns to a destination point, reached at the end of its
 * life. The provider reads the destination from the three speed slots.
 */
public class TrailParticle extends AbstractTrailParticle {
	protected final Vec3 start;
	protected final Vec3 destination;

	public TrailParticle(ClientLevel level, double x, double y, double z, double toX, double toY, double toZ, int r, int g, int b) {
		super(level, x, y, z, 0, 0, 0, r, g, b);
		this.start = new Vec3(x, y, z);
		this.destination = new Vec3(toX, toY, toZ);
		this.f_107225_ = 20;
		this.f_107226_ = 0.0F;
	}

	@Override
	public void m_5989_() {
		// Aim this tick's move at the point of the path for the next age.
		float progress = Math.min(1.0F, (this.f_107224_ + 1.0F) / this.f_107225_);
		Vec3 next = this.start.m_82549_(this.destination.m_82546_(this.start).m_82490_(progress)).m_82549_(this.offset(progress));
		this.f_107215_ = next.f_82479_ - this.f_107212_;
		this.f_107216_ = next.f_82480_ - this.f_107213_;
		this.f_107217_ = next.f_82481_ - this.f_107214_;
		super.m_5989_();
	}

	/** Sideways offset from the straight path at progress 0..1. */
	protected Vec3 offset(float progress) {
		return Vec3.f_82478_;
	}

	@Override
	public int m_6355_(float partialTick) {
		return 0xF000F0;
	}

	public static class Provider implements ParticleProvider<ColorData> {
		@Override
		public Particle m_6966_(ColorData data, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new TrailParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, data.r(), data.g(), data.b());
		}
	}

	/** Options: the colour (0-255 channels). */
	public record ColorData(int r, int g, int b) implements ParticleOptions {
		public static final Deserializer<ColorData> DESERIALIZER = RgbOptions.deserializer(ColorData::new);

		public static Codec<ColorData> CODEC() {
			return RgbOptions.codec(ColorData::new, ColorData::r, ColorData::g, ColorData::b);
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
		public ParticleType<ColorData> m_6012_() {
			return ParticleInit.TRAIL.get();
		}
	}
}

package cybetro.hadean.breathe.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

/**
 * Spark thrown off a landed punch: it flies off with the speed it was given, without gravity, and
 * shrinks and fades over 10 ticks.
 */
@OnlyIn(Dist.CLIENT)
public class SparkleParticle extends TextureSheetParticle {
	protected SparkleParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet spriteSet) {
		// The speeds are assigned after super, so whatever the parent constructor put in those
		// fields is replaced by exactly xSpeed, ySpeed and zSpeed.
		super(level, x, y, z, 0, 0, 0);
		f_107663_ = 0.15F;
		f_107225_ = 10;
		f_107226_ = 0.0F;
		f_107215_ = xSpeed;
		f_107216_ = ySpeed;
		f_107217_ = zSpeed;
		m_108335_(spriteSet);
	}

	@Override
	public @NotNull ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5744_(@NotNull VertexConsumer consumer, @NotNull Camera camera, float pPartialTicks) {
		// Math.max only guards the start. Past the last tick progress goes above 1, and the clamps
		// below turn that into 0.
		float progress = Math.max(0, (f_107224_ + pPartialTicks) / f_107225_);
		// Size and alpha both fall from full to 0 over the lifetime, e.g. half at tick 5.
		this.f_107663_ = 0.15F * Mth.m_14036_(1 - progress, 0, 1);
		this.f_107230_ = Mth.m_14036_(1 - progress, 0, 1);

		super.m_5744_(consumer, camera, pPartialTicks);
	}

	/**
	 * Full brightness, so sparks glow in the dark.
	 */
	@Override
	public int m_6355_(float partialTick) {
		// The same value is returned whatever the partialTick or the light at the spark's
		// position.
		return 240;
	}

	public record Provider(SpriteSet spriteSet) implements ParticleProvider<SimpleParticleType> {

		@Override
		public Particle m_6966_(@NotNull SimpleParticleType type, @NotNull ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// Unlike the crack's provider, this one passes the spawn speeds through.
			return new SparkleParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}

	}

}

package cybetro.hadean.breathe.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.client.particle.AbstractHorizontalParticle;

/**
 * Ground crack that lies flat under the enforcer while it rises; it stays for the rest of the
 * spawn sequence and fades out over its last 20 ticks.
 */
@OnlyIn(Dist.CLIENT)
public class CrackParticle extends AbstractHorizontalParticle {
	/**
	 * The provider drops the spawn's mx, my and mz, so every crack is built from the same zero
	 * arguments.
	 */
	protected CrackParticle(ClientLevel levelIn, double x, double y, double z, SpriteSet sprites) {
		super(levelIn, x, y, z, 0, 0, 0);
		this.f_107663_ = 3.0F;
		// Spawned at spawn tick 20, it lasts until the sequence ends at tick 360.
		this.f_107225_ = 340;
		this.f_107215_ = 0;
		this.f_107216_ = 0;
		this.f_107217_ = 0;

		this.m_108335_(sprites);
	}

	@NotNull
	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5744_(@NotNull VertexConsumer consumer, @NotNull Camera camera, float partialTicks) {
		// Ticks left, 20 or more keeps it opaque; 10 left gives alpha 0.5.
		float left = this.f_107225_ - (this.f_107224_ + partialTicks);
		// The clamp keeps the value within 0 to 1. With more than 20 ticks left it would go above
		// 1, and once partialTicks carries past the last tick it would go below 0.
		this.f_107230_ = Mth.m_14036_(left / 20.0F, 0.0F, 1.0F);

		// The value is set before super so this frame already draws with it.
		super.m_5744_(consumer, camera, partialTicks);
	}

	/**
	 * Each call makes a fresh crack; the type and the three motion arguments are not used.
	 */
	public record Provider(SpriteSet spriteSet) implements ParticleProvider<SimpleParticleType> {
		@Override
		public Particle m_6966_(@NotNull SimpleParticleType type, @NotNull ClientLevel world, double x, double y, double z, double mx, double my, double mz) {
			return new CrackParticle(world, x, y, z, this.spriteSet);
		}
	}
}

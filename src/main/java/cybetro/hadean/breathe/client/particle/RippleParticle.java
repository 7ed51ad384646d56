/*
 * Builds a stationary particle that sits slightly above its spawn point and lasts 15 ticks. On
 * each render it grows f_107663_ in a straight line from 0 to 8 and clamps f_107230_ from 1 down
 * to 0 as its age nears that lifetime. The nested Provider record keeps the sprite set, hands it
 * to each new particle and ignores the type and velocity arguments it receives.
 */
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

@OnlyIn(Dist.CLIENT)
public class RippleParticle extends AbstractHorizontalParticle {
  protected RippleParticle(ClientLevel levelIn, double x, double y, double z, SpriteSet sprites) {
    // Raises y by 0.05 and passes zero velocity; the three velocity fields are also zeroed
    // explicitly below.
    super(levelIn, x, y + 0.05D, z, 0, 0, 0);
    this.f_107663_ = 0;
    this.f_107225_ = 15;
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
    // Age plus partial tick over the 15-tick lifetime gives the fraction used below. For example,
    // age 6 with partialTicks 0.5 gives 6.5/15 ≈ 0.433, so f_107663_ becomes about 3.47 and
    // f_107230_ about 0.567. Math.max only stops the fraction going negative; it is not capped at
    // 1.
    float timer = Math.max(0.0f, (f_107224_ + partialTicks) / f_107225_);

    this.f_107663_ = timer * 8.0f;
    this.f_107230_ = Mth.m_14036_(1.0f - timer, 0.0f, 1.0f);

    // Both values must be set before delegating, so the superclass draws with this frame's
    // numbers.
    super.m_5744_(consumer, camera, partialTicks);
  }

  public record Provider(SpriteSet spriteSet) implements ParticleProvider<SimpleParticleType> {
    @Override
    public Particle m_6966_(@NotNull SimpleParticleType type, @NotNull ClientLevel world, double x, double y, double z, double mx, double my, double mz) {
      return new RippleParticle(world, x, y, z, this.spriteSet);
    }
  }
}

/*
 * A stationary punch sprite that appears 0.05 blocks above its spawn point, then grows to half
 * size and fades out over 15 ticks. Culling is disabled only while its quad is emitted, so both
 * faces are drawn. The provider builds one from the position and the sprite set and ignores the
 * speed arguments.
 */
package cybetro.hadean.breathe.client.particle;

import com.mojang.blaze3d.systems.RenderSystem;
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

@OnlyIn(Dist.CLIENT)
public class PunchParticle extends TextureSheetParticle {
    protected PunchParticle(ClientLevel level, double x, double y, double z, SpriteSet spriteSet) {
        super(level, x, y + 0.05D, z, 0, 0, 0);
        // Size starts at 0 and is set during rendering, lifetime is 15 ticks, and velocity is
        // cleared so the particle does not move.
        f_107663_ = 0.0F;
        f_107225_ = 15;
        f_107215_ = 0;
        f_107216_ = 0;
        f_107217_ = 0;
        m_108335_(spriteSet);
    }

    @Override
    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5744_(@NotNull VertexConsumer consumer, @NotNull Camera camera, float pPartialTicks) {

        // Culling is switched back on once the quad is emitted, so it does not stay off for the
        // rest of the batch and later rendering.
        RenderSystem.disableCull();
        float progress = Math.max(0, (f_107224_ + pPartialTicks) / f_107225_);
        // Example: at age 6 with partial 0, progress is 0.4, giving size 0.2 and alpha 0.6; at 15
        // ticks size reaches 0.5 and alpha 0.
        this.f_107663_ = progress * 0.5F;
        this.f_107230_ = Mth.m_14036_(1 - progress, 0, 1);

        super.m_5744_(consumer, camera, pPartialTicks);
        RenderSystem.enableCull();
    }


    public record Provider(SpriteSet spriteSet) implements ParticleProvider<SimpleParticleType> {

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType type, @NotNull ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new PunchParticle(level, x, y, z, spriteSet);
        }

    }

}

/*
 * Defines a stationary, rotated sprite particle that grows and fades over 10 ticks, plus the
 * factory and options record that carry its three rotation angles. A RotData instance comes from a
 * command string, a network buffer or the codec. The factory copies its angles into a new
 * particle, which hands them to its rotating base class. The record writes the three floats in the
 * same x, y, z order it reads them, so writer and reader must change together.
 */
package cybetro.hadean.breathe.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.hadean.breathe.init.HBParticle;
import cybetro.lib.client.particle.AbstractRotParticle;

@OnlyIn(Dist.CLIENT)
public class AttackParticle extends AbstractRotParticle {
    protected AttackParticle(ClientLevel level, double x, double y, double z, float xRot, float yRot, float zRot, SpriteSet spriteSet) {
        super(level, x, y, z, 0, 0, 0, xRot, yRot, zRot);
        // Size starts at 0 and is set during rendering, lifetime is 10 ticks, and velocity is
        // cleared so the particle stays where it spawned.
        f_107663_ = 0.0F;
        f_107225_ = 10;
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
        // Grows and fades out over its lifetime
        float progress = Math.max(0, (f_107224_ + pPartialTicks) / f_107225_);
        // Example: at age 5 with partial 0.5, progress is 0.55, so size is 0.6875 and alpha 0.45;
        // by age 10 alpha clamps to 0 and size reaches 1.25.
        this.f_107663_ = progress * 1.25F;
        this.f_107230_ = Mth.m_14036_(1 - progress, 0, 1);
        super.m_5744_(consumer, camera, pPartialTicks);
    }

    @OnlyIn(Dist.CLIENT)
    public static final class RotFactory implements ParticleProvider<RotData> {
        private final SpriteSet spriteSet;

        public RotFactory(SpriteSet spriteSetIn) {
            this.spriteSet = spriteSetIn;
        }

        @Override
        public Particle m_6966_(RotData typeIn, @NotNull ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // The speed arguments are dropped; only position, the three angles and the sprite set
            // reach the particle.
            return new AttackParticle(worldIn, x, y, z, typeIn.xRot(), typeIn.yRot(), typeIn.zRot(), this.spriteSet);
        }
    }

    public record RotData(float xRot, float yRot, float zRot) implements ParticleOptions {

        public static final Deserializer<RotData> DESERIALIZER = new Deserializer<>() {
            @Override
            public @NotNull RotData m_5739_(@NotNull ParticleType<RotData> particleTypeIn, StringReader reader) throws CommandSyntaxException {
                // Command text must give each angle after a single space, e.g. " 0 90 45"; a
                // missing space or a non-number throws CommandSyntaxException.
                reader.expect(' ');
                float xRot = reader.readFloat();
                reader.expect(' ');
                float yRot = reader.readFloat();
                reader.expect(' ');
                float zRot = reader.readFloat();
                return new RotData(xRot, yRot, zRot);
            }

            @Override
            public @NotNull RotData m_6507_(@NotNull ParticleType<RotData> particleTypeIn, FriendlyByteBuf buffer) {
                // Reads x, y, z in the order the write method emits them.
                return new RotData(buffer.readFloat(), buffer.readFloat(), buffer.readFloat());
            }
        };

        /**
         * Builds a new codec on each call, keyed by the field names xRot, yRot and zRot.
         */
        public static Codec<RotData> CODEC() {
            return RecordCodecBuilder.create((codecBuilder) ->
                    codecBuilder.group(Codec.FLOAT.fieldOf("xRot").forGetter(RotData::xRot),
                            Codec.FLOAT.fieldOf("yRot").forGetter(RotData::yRot),
                            Codec.FLOAT.fieldOf("zRot").forGetter(RotData::zRot)).apply(codecBuilder, RotData::new));
        }

        public void m_7711_(FriendlyByteBuf buffer) {
            buffer.writeFloat(xRot);
            buffer.writeFloat(yRot);
            buffer.writeFloat(zRot);
        }

        public @NotNull String m_5942_() {
            // Locale.ROOT keeps the decimal separator a dot, so the text uses the same number
            // format on any system locale.
            return String.format(Locale.ROOT, "%s %.2f %.2f %.2f", BuiltInRegistries.f_257034_.m_7981_(this.m_6012_()), xRot, yRot, zRot);
        }

        public @NotNull ParticleType<RotData> m_6012_() {
            // Ties these options to the registered attack particle type.
            return HBParticle.ATTACK.get();
        }

        @OnlyIn(Dist.CLIENT)
        public float xRot() {
            return this.xRot;
        }

        @OnlyIn(Dist.CLIENT)
        public float yRot() {
            return this.yRot;
        }

        @OnlyIn(Dist.CLIENT)
        public float zRot() {
            return this.zRot;
        }
    }
}

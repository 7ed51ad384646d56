/*
 * Registers seven particle types in one deferred register under the hadean_breathe namespace. Four
 * are plain SimpleParticleType entries. The other three carry data, rotation or colour, and are
 * built as anonymous ParticleType subclasses that pair the data class's DESERIALIZER with its
 * CODEC. Each field is a Supplier, so the type object is obtained through get rather than held
 * directly.
 */
package cybetro.hadean.breathe.init;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

import cybetro.hadean.breathe.client.particle.AttackParticle;
import cybetro.hadean.breathe.client.particle.EyeTrailParticle;
import cybetro.hadean.breathe.client.particle.SweepParticle;

public class HBParticle {

    /**
     * The namespace string becomes the first half of every registry name below, so "sparkle" is
     * registered as hadean_breathe:sparkle.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "hadean_breathe");

    public static final Supplier<SimpleParticleType> SPARKLE = PARTICLE_TYPES.register("sparkle",() -> new SimpleParticleType(false));
    /**
     * For a data-carrying type the constructor takes the deserializer and m_7652_ is overridden to
     * return the codec, so both ways of reading the data come from AttackParticle.RotData.
     */
    public static final Supplier<ParticleType<AttackParticle.RotData>> ATTACK = PARTICLE_TYPES.register("attack", () -> new ParticleType<>(false, AttackParticle.RotData.DESERIALIZER) {
        @Override
        public @NotNull Codec<AttackParticle.RotData> m_7652_() {
            return AttackParticle.RotData.CODEC();
        }
    });
    public static final Supplier<SimpleParticleType> RIPPLE = PARTICLE_TYPES.register("ripple",() -> new SimpleParticleType(false));
    public static final Supplier<SimpleParticleType> PUNCH = PARTICLE_TYPES.register("punch",() -> new SimpleParticleType(false));
    public static final Supplier<SimpleParticleType> CRACK = PARTICLE_TYPES.register("crack",() -> new SimpleParticleType(false));

    /**
     * SweepParticle.RotData is a separate class from AttackParticle.RotData despite the shared
     * name; it is wired the same way as ATTACK.
     */
    public static final Supplier<ParticleType<SweepParticle.RotData>> SWEEP = PARTICLE_TYPES.register("sweep", () -> new ParticleType<>(false, SweepParticle.RotData.DESERIALIZER) {
        @Override
        public @NotNull Codec<SweepParticle.RotData> m_7652_() {
            return SweepParticle.RotData.CODEC();
        }
    });

    /**
     * Carries EyeTrailParticle.ColorData instead of rotation data and is built like ATTACK and
     * SWEEP.
     */
    public static final Supplier<ParticleType<EyeTrailParticle.ColorData>> EYE_TRAIL = PARTICLE_TYPES.register("eye_trail", () -> new ParticleType<>(false, EyeTrailParticle.ColorData.DESERIALIZER) {
        @Override
        public @NotNull Codec<EyeTrailParticle.ColorData> m_7652_() {
            return EyeTrailParticle.ColorData.CODEC();
        }
    });

}

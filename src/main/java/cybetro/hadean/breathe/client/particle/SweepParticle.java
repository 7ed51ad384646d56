/*
 * Defines a rotatable particle whose orientation comes from three angles carried in RotData,
 * together with the code that builds those angles from commands, network buffers and codecs.
 * RotFactory takes the angles from the RotData it receives and builds a SweepParticle with its
 * stored sprite set. The particle lives 5 ticks and returns a fixed packed value from m_6355_. It
 * re-selects its sprite from the set on every tick, and on render it clamps f_107230_ from 1 down
 * to 0 across its lifetime. RotData's buffer writer and DESERIALIZER's buffer reader must keep the
 * same x, y, z float order.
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
public class SweepParticle extends AbstractRotParticle {
	/**
	 * Kept so the sprite can be chosen again from the same set every tick, not fixed once in the
	 * constructor.
	 */
	private final SpriteSet spriteSet;

	protected SweepParticle(ClientLevel levelIn, double x, double y, double z, float xRot, float yRot, float zRot, SpriteSet spriteSet) {
		super(levelIn, x, y, z, 0.0D, 0.0D, 0.0D, xRot, yRot, zRot);
		this.f_107663_ = 2.0f;
		this.f_107225_ = 5;
		this.spriteSet = spriteSet;
		this.f_107215_ = 0.0;
		this.f_107216_ = 0.0;
		this.f_107217_ = 0.0;

		this.m_108339_(spriteSet);
	}

	@Override
	public int m_6355_(float partialTick) {
		// Returns the same value on every call, whatever partialTick or the particle's position
		// is.
		return 0xF000F0;
	}

	@NotNull
	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// Runs after the superclass tick, so sprite selection sees the state that tick just
		// updated.
		this.m_108339_(spriteSet);
	}

	@Override
	public void m_5744_(@NotNull VertexConsumer consumer, @NotNull Camera camera, float partialTicks) {
		// With the 5-tick lifetime, age 2 and partialTicks 0.5 give 2.5/5 = 0.5, so f_107230_
		// becomes 0.5. From age 5 onward the clamp holds it at 0.
		float timer = Math.max(0.0f, (this.f_107224_ + partialTicks) / this.f_107225_);
		this.f_107230_ = Mth.m_14036_(1.0f - timer, 0.0f, 1.0f);
		super.m_5744_(consumer, camera, partialTicks);
	}

	@OnlyIn(Dist.CLIENT)
	public record RotFactory(SpriteSet spriteSet) implements ParticleProvider<SweepParticle.RotData> {
		@Override
		public Particle m_6966_(SweepParticle.RotData data, @NotNull ClientLevel world, double x, double y, double z, double mx, double my, double mz) {
			return new SweepParticle(world, x, y, z, data.xRot(), data.yRot(), data.zRot(), this.spriteSet);
		}
	}

	public record RotData(float xRot, float yRot, float zRot) implements ParticleOptions {
		public static final ParticleOptions.Deserializer<SweepParticle.RotData> DESERIALIZER = new ParticleOptions.Deserializer<>() {
			@NotNull
			@Override
			public SweepParticle.RotData m_5739_(@NotNull ParticleType<SweepParticle.RotData> particleTypeIn, StringReader reader) throws CommandSyntaxException {
				// The command form is three space-prefixed floats after the type id. A missing
				// space or a non-number makes expect or readFloat throw CommandSyntaxException.
				reader.expect(' ');
				float xRot = reader.readFloat();
				reader.expect(' ');
				float yRot = reader.readFloat();
				reader.expect(' ');
				float zRot = reader.readFloat();
				return new SweepParticle.RotData(xRot, yRot, zRot);
			}

			@Override
			public @NotNull SweepParticle.RotData m_6507_(@NotNull ParticleType<SweepParticle.RotData> particleTypeIn, FriendlyByteBuf buffer) {
				// Reads in the same x, y, z order that m_7711_ writes. Changing either order alone
				// would silently swap the angles.
				return new SweepParticle.RotData(buffer.readFloat(), buffer.readFloat(), buffer.readFloat());
			}
		};

		/**
		 * Builds a new codec on every call, mapping the three named float fields to and from the
		 * record.
		 */
		public static Codec<SweepParticle.RotData> CODEC() {
			return RecordCodecBuilder.create(codecBuilder -> codecBuilder.group(
				Codec.FLOAT.fieldOf("xRot").forGetter(SweepParticle.RotData::xRot),
				Codec.FLOAT.fieldOf("yRot").forGetter(SweepParticle.RotData::yRot),
				Codec.FLOAT.fieldOf("zRot").forGetter(SweepParticle.RotData::zRot)
			).apply(codecBuilder, SweepParticle.RotData::new));
		}

		@Override
		public void m_7711_(FriendlyByteBuf buffer) {
			buffer.writeFloat(this.xRot);
			buffer.writeFloat(this.yRot);
			buffer.writeFloat(this.zRot);
		}

		@NotNull
		@Override
		public String m_5942_() {
			// Locale.ROOT keeps the decimal separator a dot whatever the system locale is. Angles
			// are rounded to two decimals, so 12.3456 is written as 12.35.
			return String.format(Locale.ROOT, "%s %.2f %.2f %.2f", BuiltInRegistries.f_257034_.m_7981_(this.m_6012_()), this.xRot, this.yRot, this.zRot);
		}

		@NotNull
		@Override
		public ParticleType<SweepParticle.RotData> m_6012_() {
			// Ties this options object to the registered SWEEP type, which also supplies the id
			// printed by m_5942_.
			return HBParticle.SWEEP.get();
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public float xRot() {
			return this.xRot;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public float yRot() {
			return this.yRot;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public float zRot() {
			return this.zRot;
		}
	}
}

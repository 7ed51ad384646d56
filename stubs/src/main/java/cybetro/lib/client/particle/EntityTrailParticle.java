// Stand-in for the cybetro.lib helper library (not available): EntityTrailParticle, written from the mod's callers.
package cybetro.lib.client.particle;

import java.util.Locale;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import cybetro.lib.init.ParticleInit;

/** A trail that follows the entity with the given id until that entity is gone. */
public class EntityTrailParticle extends AbstractTrailParticle {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("cybetro", "textures/particle/entity_trail.png");

	private final int entityId;

	public EntityTrailParticle(ClientLevel level, double x, double y, double z, int r, int g, int b, int entityId) {
		super(level, x, y, z, 0, 0, 0, r, g, b);
		this.entityId = entityId;
		this.f_107225_ = Integer.MAX_VALUE;
		this.f_107226_ = 0.0F;
	}

	@Override
	public void m_5989_() {
		Entity entity = this.f_107208_.m_6815_(this.entityId);
		if (entity == null || entity.m_213877_()) {
			this.m_107274_();
		} else {
			// Catch up with the entity in one move.
			this.f_107215_ = entity.m_20185_() - this.f_107212_;
			this.f_107216_ = entity.m_20186_() - this.f_107213_;
			this.f_107217_ = entity.m_20189_() - this.f_107214_;
		}
		super.m_5989_();
	}

	@Override
	public int m_6355_(float partialTick) {
		return 0xF000F0;
	}

	@Override
	public ResourceLocation getTrailTexture() {
		return TEXTURE;
	}

	@Override
	public float getTrailHeight() {
		return 0.4F;
	}

	public static class Provider implements ParticleProvider<ColorData> {
		@Override
		public Particle m_6966_(ColorData data, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new EntityTrailParticle(level, x, y, z, data.r(), data.g(), data.b(), data.entityId());
		}
	}

	/** Options: the colour (0-255 channels) and the id of the entity followed. */
	public record ColorData(int r, int g, int b, int entityId) implements ParticleOptions {
		public static final Deserializer<ColorData> DESERIALIZER = new Deserializer<>() {
			@Override
			public ColorData m_5739_(ParticleType<ColorData> type, StringReader reader) throws CommandSyntaxException {
				reader.expect(' ');
				int r = reader.readInt();
				reader.expect(' ');
				int g = reader.readInt();
				reader.expect(' ');
				int b = reader.readInt();
				reader.expect(' ');
				int entityId = reader.readInt();
				return new ColorData(r, g, b, entityId);
			}

			@Override
			public ColorData m_6507_(ParticleType<ColorData> type, FriendlyByteBuf buffer) {
				return new ColorData(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
			}
		};

		public static Codec<ColorData> CODEC() {
			return RecordCodecBuilder.create(builder -> builder.group(
				Codec.INT.fieldOf("r").forGetter(ColorData::r),
				Codec.INT.fieldOf("g").forGetter(ColorData::g),
				Codec.INT.fieldOf("b").forGetter(ColorData::b),
				Codec.INT.fieldOf("entityId").forGetter(ColorData::entityId)
			).apply(builder, ColorData::new));
		}

		@Override
		public void m_7711_(FriendlyByteBuf buffer) {
			buffer.writeInt(r);
			buffer.writeInt(g);
			buffer.writeInt(b);
			buffer.writeInt(entityId);
		}

		@Override
		public String m_5942_() {
			return String.format(Locale.ROOT, "%s %d %d %d %d", BuiltInRegistries.f_257034_.m_7981_(this.m_6012_()), r, g, b, entityId);
		}

		@Override
		public ParticleType<ColorData> m_6012_() {
			return ParticleInit.ENTITY_TRAIL.get();
		}
	}
}

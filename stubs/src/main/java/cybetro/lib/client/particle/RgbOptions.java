// Stand-in for the cybetro.lib helper library (not available): the shared forms of the colour-only particle options.
package cybetro.lib.client.particle;

import java.util.Locale;
import java.util.function.Function;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;

/** Text, network and codec forms of an (r, g, b) option record, shared by its three kinds. */
final class RgbOptions {
	interface Factory<T> {
		T create(int r, int g, int b);
	}

	private RgbOptions() {
	}

	static <T extends ParticleOptions> ParticleOptions.Deserializer<T> deserializer(Factory<T> factory) {
		return new ParticleOptions.Deserializer<>() {
			@Override
			public T m_5739_(ParticleType<T> type, StringReader reader) throws CommandSyntaxException {
				reader.expect(' ');
				int r = reader.readInt();
				reader.expect(' ');
				int g = reader.readInt();
				reader.expect(' ');
				int b = reader.readInt();
				return factory.create(r, g, b);
			}

			@Override
			public T m_6507_(ParticleType<T> type, FriendlyByteBuf buffer) {
				return factory.create(buffer.readInt(), buffer.readInt(), buffer.readInt());
			}
		};
	}

	static <T> Codec<T> codec(Factory<T> factory, Function<T, Integer> r, Function<T, Integer> g, Function<T, Integer> b) {
		return RecordCodecBuilder.create(builder -> builder.group(
			Codec.INT.fieldOf("r").forGetter(r),
			Codec.INT.fieldOf("g").forGetter(g),
			Codec.INT.fieldOf("b").forGetter(b)
		).apply(builder, factory::create));
	}

	static void write(FriendlyByteBuf buffer, int r, int g, int b) {
		buffer.writeInt(r);
		buffer.writeInt(g);
		buffer.writeInt(b);
	}

	static String text(ParticleOptions options, int r, int g, int b) {
		return String.format(Locale.ROOT, "%s %d %d %d", BuiltInRegistries.f_257034_.m_7981_(options.m_6012_()), r, g, b);
	}
}

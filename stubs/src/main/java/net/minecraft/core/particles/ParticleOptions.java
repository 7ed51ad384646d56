// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.ParticleOptions: plain host behaviour so the mod can run.
package net.minecraft.core.particles;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.FriendlyByteBuf;

/** A particle type plus the data one particle of it needs. */
public interface ParticleOptions {
	/** getType */
	ParticleType<?> m_6012_();

	/** writeToNetwork */
	void m_7711_(FriendlyByteBuf buffer);

	/** writeToString */
	String m_5942_();

	/** Reads options from a command string or a network buffer. */
	interface Deserializer<T extends ParticleOptions> {
		/** fromCommand */
		T m_5739_(ParticleType<T> type, StringReader reader) throws CommandSyntaxException;

		/** fromNetwork */
		T m_6507_(ParticleType<T> type, FriendlyByteBuf buffer);
	}
}

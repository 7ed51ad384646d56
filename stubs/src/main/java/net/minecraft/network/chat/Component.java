// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.Component: plain host behaviour so the mod can run.
package net.minecraft.network.chat;

/** A chat text: a translation key or a literal, with a style. */
public interface Component extends FormattedText {
	/** translatable */
	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key, true, Style.EMPTY);
	}

	/** literal */
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, false, Style.EMPTY);
	}

	/** copy */
	MutableComponent m_6881_();

	/** The style (colour, italic...) for tests and the client. */
	Style getStyle();

	/** True for a translatable component; getString() then gives the key. */
	boolean isTranslatable();
}

// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.MutableComponent: plain host behaviour so the mod can run.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/** A translation key or literal text plus a style; no language lookup here, so a key reads as itself. */
public class MutableComponent implements Component {
	private final String text;
	private final boolean translatable;
	private Style style;

	MutableComponent(String text, boolean translatable, Style style) {
		this.text = text;
		this.translatable = translatable;
		this.style = style;
	}

	/** withStyle(ChatFormatting) */
	public MutableComponent m_130940_(ChatFormatting format) {
		this.style = this.style.applyFormat(format);
		return this;
	}

	@Override
	public MutableComponent m_6881_() {
		return new MutableComponent(text, translatable, style);
	}

	@Override
	public Style getStyle() {
		return style;
	}

	@Override
	public boolean isTranslatable() {
		return translatable;
	}

	@Override
	public String getString() {
		return text;
	}

	@Override
	public String toString() {
		return (translatable ? "translatable{" : "literal{") + text + ", " + style + "}";
	}
}

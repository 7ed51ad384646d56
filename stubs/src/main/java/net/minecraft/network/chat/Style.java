// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.Style: plain host behaviour so the mod can run.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.ChatFormatting;

/** Immutable text style: a colour and the format flags (bold, italic...). */
public class Style {
	public static final Style EMPTY = new Style(null, EnumSet.noneOf(ChatFormatting.class));

	private final ChatFormatting color;
	private final Set<ChatFormatting> formats;

	private Style(ChatFormatting color, Set<ChatFormatting> formats) {
		this.color = color;
		this.formats = formats;
	}

	/** Returns this style with the colour or format applied; RESET gives the empty style. */
	public Style applyFormat(ChatFormatting f) {
		if (f == ChatFormatting.RESET) return EMPTY;
		if (f.isColor()) return new Style(f, formats);
		EnumSet<ChatFormatting> set = EnumSet.noneOf(ChatFormatting.class);
		set.addAll(formats);
		set.add(f);
		return new Style(color, set);
	}

	/** The colour, or null. */
	public ChatFormatting getColor() {
		return color;
	}

	public boolean isItalic() {
		return formats.contains(ChatFormatting.ITALIC);
	}

	@Override
	public String toString() {
		return "color=" + color + " " + formats;
	}
}

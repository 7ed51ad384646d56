// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.Font: measures text at a fixed 6 pixels per character.
package net.minecraft.client.gui;

import net.minecraft.network.chat.FormattedText;

public class Font {
	/** width */
	public int m_92852_(FormattedText text) {
		// Minecraft measures each glyph's own width.
		return text.getString().length() * 6;
	}
}

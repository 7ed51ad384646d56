// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.FormattedText: plain host behaviour so the mod can run.
package net.minecraft.network.chat;

/** Text that can be read as a plain string (e.g. to measure its width). */
public interface FormattedText {
	String getString();
}

// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.GuiGraphics: records the blits and strings drawn on the screen.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	/** One textured rectangle: where, which part of the texture, and the pose it was drawn with. */
	public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight, Matrix4f pose) {
	}

	/** One string: its text, position, colour and pose. */
	public record DrawnString(String text, int x, int y, int color, Matrix4f pose) {
	}

	private final PoseStack pose = new PoseStack();
	private final List<Blit> blits = new ArrayList<>();
	private final List<DrawnString> strings = new ArrayList<>();

	/** pose */
	public PoseStack m_280168_() {
		return pose;
	}

	/** blit */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
		// Nothing is drawn, only recorded with a copy of the current pose.
		blits.add(new Blit(texture, x, y, u, v, width, height, texWidth, texHeight, new Matrix4f(pose.m_85850_().m_252922_())));
	}

	/** drawString: returns the x after the text */
	public int m_280430_(Font font, Component text, int x, int y, int color) {
		strings.add(new DrawnString(text.getString(), x, y, color, new Matrix4f(pose.m_85850_().m_252922_())));
		return x + font.m_92852_(text);
	}

	public List<Blit> blits() {
		return Collections.unmodifiableList(blits);
	}

	public List<DrawnString> strings() {
		return Collections.unmodifiableList(strings);
	}
}

// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.ItemRenderer: draws an item as one flat quad and remembers what it drew.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
	/** One item drawn: the stack, how it was shown, and the pose it was drawn with. */
	public record Drawn(ItemStack stack, ItemDisplayContext context, int light, Matrix4f pose) {
	}

	private final List<Drawn> drawn = new ArrayList<>();

	/** renderStatic: a unit quad in the item's plane, with the block atlas */
	public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose, MultiBufferSource buffer, Level level, int seed) {
		if (stack.m_41619_()) return;
		Matrix4f matrix = pose.m_85850_().m_252922_();
		drawn.add(new Drawn(stack, context, light, new Matrix4f(matrix)));
		// Minecraft takes the render type from the item's model; here it is fixed.
		VertexConsumer consumer = buffer.m_6299_(RenderType.m_110473_(TextureAtlas.f_118259_));
		float[][] corners = {{-0.5F, -0.5F, 0, 1}, {0.5F, -0.5F, 1, 1}, {0.5F, 0.5F, 1, 0}, {-0.5F, 0.5F, 0, 0}};
		for (float[] c : corners) {
			consumer.m_252986_(matrix, c[0], c[1], 0).m_6122_(255, 255, 255, 255).m_7421_(c[2], c[3]).overlayCoords(overlay).m_85969_(light)
					.normal(pose.m_85850_().normal(), 0, 0, 1).m_5752_();
		}
	}

	/** The items drawn so far (stand-in, for tests). */
	public List<Drawn> drawn() {
		return Collections.unmodifiableList(drawn);
	}
}

// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.ItemInHandRenderer: draws an entity's held item through the item renderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ItemInHandRenderer {
	private final ItemRenderer itemRenderer;

	public ItemInHandRenderer(ItemRenderer itemRenderer) {
		this.itemRenderer = itemRenderer;
	}

	public void renderItem(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack pose, MultiBufferSource buffer, int light) {
		// leftHand is ignored and empty stacks are drawn too, unlike vanilla, which skips empty
		// stacks and passes the hand on.
		itemRenderer.m_269128_(stack, context, light, OverlayTexture.f_118083_, pose, buffer, entity.m_9236_(), entity.m_19879_());
	}
}
